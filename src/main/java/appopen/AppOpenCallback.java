package appopen;

/**
 * Told when a shown app-open ad is done. AppOpenFullScreenCallback only requires it to be present.
 */
public interface AppOpenCallback {
}
