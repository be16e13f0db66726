# Unpacks each AAR that Maven copied to target/aar: its classes go into target/classes, its res/ is
# compiled by aapt2, which links them with the app's res into R.java (app and library packages) and
# the resource table that the tests load.
set -e
cd "$(dirname "$0")/.."

fw=/usr/share/android-framework-res/framework-res.apk
out=target/aapt; mkdir -p $out target/generated-sources/r
libs=""; pk=""
for f in target/aar/*.aar; do
  d=${f%.aar}; n=$(basename "$d")
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  rm -rf "$d"/res/*-v3[0-9]*  # resources for API 30+ need a newer framework than aapt2 links against
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$out/$n.zip"
    libs="$libs -R $out/$n.zip"
    pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt2 compile --dir src/main/res -o $out/app.zip
aapt2 link -o target/resources.ap_ -I $fw --manifest src/main/AndroidManifest.xml --auto-add-overlay -A src/main/assets \
  $libs -R $out/app.zip --extra-packages "${pk#:}" --java target/generated-sources/r
