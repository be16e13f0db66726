package util;

/**
 * The home screen's name for debug.DebugFlags (isDebug, readAsset).
 */
public final class AppUtils extends debug.DebugFlags {
}
