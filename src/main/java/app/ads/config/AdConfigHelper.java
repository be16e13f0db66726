/*
 * Builds two ad configurations when constructed and then answers placement lookups against them.
 * The first is decrypted from bundled assets, and the second is parsed from a JSON string kept in
 * preferences. The constructor reads the app's version code and decrypts the bundled config with
 * AES/CBC, using a key and IV also read from assets. It parses both configs with Gson, and a field
 * stays null when its parse fails. getPlacementConfig prefers the remote config, falls back to the
 * local one, and returns a placement only if one exists for the current version code and is
 * enabled.
 */
package app.ads.config;

import android.content.pm.PackageInfo;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.widget.d0_2;
import androidx.work.AppCompanion;

import app.provider.ComponentFactory;

import com.dev.timerthread.advertising.config.bean.AdConfig;
import com.dev.timerthread.advertising.config.bean.PlacementConfig;
import com.google.gson.Gson;

import debug.DebugFlags;
import util.PreferenceStore;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Charsets;
import util.ViewUtils;

public class AdConfigHelper {
    public final int versionCode;
    public final AdConfig localAdConfig;
    public final AdConfig remoteAdConfig;

    public AdConfigHelper() {
        try {
            Lazy gson = LazyKt.lazy(ComponentFactory.KIND_9);

            PackageInfo packageInfo = AppCompanion.getApp().getPackageManager().getPackageInfo(AppCompanion.getApp().getPackageName(), 0);
            versionCode = packageInfo.versionCode;

            // The bundled config is AES encrypted; key and IV are read from assets as well.
            String json = getFileContent("ad_config_e");
            // Null from the asset reader becomes an empty string, here and for the key and IV
            // below, so the later steps always get non-null input.
            if (json == null) json = "";
            String key = getFileContent("ekey");
            if (key == null) key = "";
            byte[] keyBytes = key.getBytes(Charsets.UTF_8);
            String iv = getFileContent("eiv");
            if (iv == null) iv = "";
            byte[] ivBytes = iv.getBytes(Charsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            // A key that is not 16, 24 or 32 bytes, or an IV that is not 16 bytes, makes init
            // throw, and construction fails.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec);
            // The asset holds Base64 text, which is decoded to raw ciphertext before doFinal;
            // doFinal throws if the padding does not check out.
            byte[] decode = Base64.decode(json, Base64.DEFAULT);
            byte[] dec = cipher.doFinal(decode);
            String result = new String(dec, Charsets.UTF_8);

            AdConfig localAdConfig = null;
            try {
                // A parse failure is swallowed, which leaves localAdConfig null so that lookups
                // skip it.
                localAdConfig = ((Gson) gson.getValue()).fromJson(result, AdConfig.class);
            } catch (Exception e) {
            }
            this.localAdConfig = localAdConfig;

            d0_2 gsonHolder = ViewUtils.getInstance();
            String adRemoteConfig = PreferenceStore.getString("ad_remote_config", "");
            AdConfig remoteAdConfig = null;
            try {
                // The preference defaults to an empty string, for which Gson returns null; a parse
                // exception also leaves remoteAdConfig null.
                remoteAdConfig = gsonHolder.gson.fromJson(adRemoteConfig, AdConfig.class);
            } catch (Exception e) {
            }
            this.remoteAdConfig = remoteAdConfig;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // does not need to assign the final fields.
            throw sneakyThrow(throwable);
        }
    }

    private String getFileContent(String fileName) {
        return DebugFlags.readAsset(AppCompanion.getApp().getAssets(), fileName);
    }

    public static PlacementConfig getPlacementConfig(AdConfigHelper adConfigHelper, String str) {
        PlacementConfig placementConfig;
        AdConfig remoteAdConfig = adConfigHelper.remoteAdConfig;
        // Remote wins only when it has a placement for this name and version code; otherwise the
        // lookup falls through to the local config.
        if (remoteAdConfig != null && (placementConfig = remoteAdConfig.getAdUnit(str, adConfigHelper.versionCode)) != null) {
            if (DebugFlags.debugEnabled) {
                Log.d("AdConfigHelper", "remoteCfg: " + placementConfig);
            }
        } else {
            AdConfig localAdConfig = adConfigHelper.localAdConfig;
            if (localAdConfig != null && (placementConfig = localAdConfig.getAdUnit(str, adConfigHelper.versionCode)) != null) {
                if (DebugFlags.debugEnabled) {
                    Log.d("AdConfigHelper", "localCfg: " + placementConfig);
                }
            } else {
                placementConfig = null;
            }
        }
        boolean enabled = false;
        // A placement that is found but disabled yields null, so callers cannot tell disabled from
        // absent.
        if (placementConfig != null && placementConfig.getEnable()) {
            enabled = true;
        }
        if (enabled) {
            return placementConfig;
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // and undeclared.
        throw (T) thrown;
    }
}
