/*
 * Holds one process-wide mutable static flag; the private constructor keeps the class from being
 * instantiated.
 */
package config;

/**
 * Master switch of the ads: while it is off, no ad SDK is started and no ad is loaded.
 */
public final class AdsFlags {
    public static boolean enabled = true;

    private AdsFlags() {
    }
}
