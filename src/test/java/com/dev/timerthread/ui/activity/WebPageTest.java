/*
 * Checks under Robolectric that the WebPage activity loads the URL from its "page_url" extra into
 * its WebView, loads a new one when a later intent comes in through onNewIntent, and finishes when
 * its back button is clicked. Each load is read back from the WebView's shadow, which keeps the
 * last URL passed to it.
 */
package com.dev.timerthread.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.dev.timerthread.Screens;
import com.time.multiple.timer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPageTest {
    @Test
    public void loadsThePageUrlAlsoOnANewIntentAndBackCloses() throws Exception {
        Screens screens = new Screens();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPage.class);
        WebPage page = screens.launch(WebPage.class, intent.putExtra("page_url", "https://privacy.example/policy"));
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://privacy.example/policy", shadowOf(web).getLastLoadedUrl());
        screens.shot(page);

        // The copied intent keeps every extra of the launch intent, and putExtra replaces only
        // page_url.
        page.onNewIntent(new Intent(intent).putExtra("page_url", "https://privacy.example/terms"));
        assertEquals("https://privacy.example/terms", shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.btn_back).performClick();
        assertTrue(page.isFinishing());
    }
}
