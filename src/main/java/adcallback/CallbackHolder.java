package adcallback;

import appopen.AppOpenCallback;

/**
 * The app-open completion MyApp hands to each shown app-open ad. It does nothing more.
 */
public final class CallbackHolder implements AppOpenCallback {
}
