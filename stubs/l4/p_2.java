// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: FeatureManager.Feature.
package l4;

/**
 * Holds only ModelRequest of the SDK's many features.
 */
public enum p_2 {
    ModelRequest
}
