package j3;

/**
 * The same debug switch as debug.DebugFlags, under the package this part of the code imports.
 */
public final class DebugFlags extends debug.DebugFlags {
}
