/*
 * WebChromeClient that ignores every progress update, since its onProgressChanged body is empty.
 */
package app.startup;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
    }
}
