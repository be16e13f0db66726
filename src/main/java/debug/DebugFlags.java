/*
 * Holds a compile-time debug flag and a helper that loads a text asset. Every other constant
 * copies enabled, so changing that one field changes them all.
 */
package debug;

import android.content.res.AssetManager;

import java.io.InputStream;
import java.io.ByteArrayOutputStream;

/**
 * The app's one debug switch, read under the names the code uses (enabled, ENABLED, DEBUG,
 * debugEnabled, debuggable, isDebug; the same value), and its asset reader. It is off: the debug
 * logs and the ad-config encryptor of the home screen run only when it is turned on here.
 */
public class DebugFlags {
    public static final boolean enabled = false;
    public static final boolean ENABLED = enabled;
    public static final boolean DEBUG = enabled;
    public static final boolean debugEnabled = enabled;
    public static final boolean debuggable = enabled;
    public static final boolean isDebug = enabled;

    /**
     * The whole asset as UTF-8 text, or null when it cannot be read.
     */
    public static String readAsset(AssetManager assets, String name) {
        try (InputStream in = assets.open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies the asset in 4096-byte chunks until read returns -1, so an asset of any
            // length is collected whole; the try block closes the stream either way.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            // Any failure, including a missing asset or an unsupported charset, gives null instead
            // of an exception, so callers must check for null.
            return null;
        }
    }
}
