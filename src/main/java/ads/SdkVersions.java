/*
 * Thin static wrappers around platform APIs. Three read SdkExtensions versions for fixed extension
 * identifiers, one builds WindowInsetsAnimation.Bounds from two Insets, and noOp does nothing.
 */
package ads;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;

public abstract class SdkVersions
{
    /**
     * Each call goes straight to SdkExtensions, which exists only from API level 30 on.
     */
    public static int getAdServicesExtensionVersion()
    {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getExtension30Version()
    {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getExtension31Version()
    {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound)
    {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void noOp() {}
}
