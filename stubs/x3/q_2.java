// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: FlushReason.
package x3;

/**
 * Only TIMER of the SDK's several reasons.
 */
public enum q_2 {
    TIMER
}
