package fullscreen;

import callbacks.InterstitialFullScreenCallback;

/**
 * Name under which the exit-ad callbacks (TemplateAdCallback, TimerEditAdCallback) extend
 * InterstitialFullScreenCallback.
 */
public class FullScreenAdCallback extends InterstitialFullScreenCallback {
}
