/*
 * Static helpers that read strings, colours, dimensions and drawables from the application
 * context, turn units and times into display text, switch view visibility and enabled state, build
 * looping hint animations, show the consent form, and create on first use the object cached in
 * MyApp.gsonHolder. Several methods are aliases that forward to another helper.
 */
package util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.d0_2;
import androidx.core.content.ContextCompat;

import com.dev.timerthread.MyApp;

import java.util.Locale;

/**
 * The app's view and resource helpers. Resources come from the application (MyApp.instance).
 */
public class ViewUtils {

    public static Context context() {
        return MyApp.instance;
    }

    public static String getString(int resId) {
        return context().getString(resId);
    }

    public static String getResourceText(int resId) {
        return getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(context(), resId);
    }

    /**
     * A colour as "#AARRGGBB", the form Color.parseColor reads back.
     */
    public static String colorValue(int color) {
        // %08X pads to eight hex digits and prints negative ints as their two's-complement bits,
        // so 0xFFF44336 gives "#FFF44336"; Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "#%08X", color);
    }

    public static float dpToPx(float dp) {
        // Scales by the display density: at density 2.0, 8 dp gives 16.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context().getResources().getDisplayMetrics());
    }

    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel: at density 1.5, 3 dp is 4.5 px and gives 5.
        return Math.round(dpToPx((float) dp));
    }

    public static float dp(float dp) {
        return dpToPx(dp);
    }

    public static float getDimen(float dp) {
        return dpToPx(dp);
    }

    /**
     * true: VISIBLE, false: GONE.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * true: VISIBLE, false: INVISIBLE (the view keeps its place).
     */
    public static void setVisibleIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Enables or disables the view and dims it while disabled.
     */
    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        // Disabled views are drawn at 40% opacity; enabling sets full opacity and overwrites any
        // alpha set elsewhere.
        view.setAlpha(enabled ? 1.0f : 0.4f);
    }

    public static int[] getLocationOnScreen(View view) {
        // The new two-slot array gets x at index 0 and y at index 1, in screen pixels.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    public static int[] locationOf(View view) {
        return getLocationOnScreen(view);
    }

    public static float[] getCenter(RectF rect) {
        // Returns the rectangle's midpoint as {x, y}.
        return new float[]{rect.centerX(), rect.centerY()};
    }

    /**
     * The drawable of that name (the timer icons ic_timer_icon_1..15), or 0 when there is none.
     */
    public static int getIconResource(String iconName) {
        Context context = context();
        // getIdentifier looks the name up at run time among this package's drawables; an unknown
        // name yields 0, which is not a usable resource id.
        return context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
    }

    public static int getIconRes(String iconName) {
        return getIconResource(iconName);
    }

    public static long toSeconds(long millis) {
        // Integer division truncates, so 1999 ms gives 1.
        return millis / 1000L;
    }

    /**
     * Seconds as "HH:MM:SS", or "MM:SS" under an hour: 3723 gives "01:02:03", 65 gives "01:05".
     */
    public static String formatTime(long seconds) {
        // Negative input is clamped to 0 and shows "00:00".
        long s = Math.max(0L, seconds);
        long hours = s / 3600L;
        long minutes = (s % 3600L) / 60L;
        long secs = s % 60L;
        // Hours show only when nonzero and have no upper limit, so 90000 s gives "25:00:00".
        if (hours > 0L) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * A countdown in milliseconds, counted in started seconds: 4001 ms shows "00:05", 0 "00:00".
     */
    public static String formatDuration(long millis) {
        // Adding 999 before dividing rounds up: 1000 ms stays "00:01", while 1001 ms becomes
        // "00:02".
        return formatTime((Math.max(0L, millis) + 999L) / 1000L);
    }

    public static String toDisplayText(Object value) {
        // Null becomes an empty string instead of "null".
        return value == null ? "" : value.toString();
    }

    /**
     * The bounce of a paused timer, repeating until cancelled: with a null property a gentle
     * scale pulse, otherwise a small hop along that property ("Y": translationY). defaultsMask is
     * the Kotlin default-arguments mask of the original call and is not used.
     */
    public static ObjectAnimator createAnimator(View view, String property, int defaultsMask) {
        ObjectAnimator animator;
        if (property == null) {
            // Each cycle scales the view up by 4% and back.
            animator = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.04f, 1.0f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.04f, 1.0f));
        } else {
            // The hop rises 3 dp (a negative translation) and returns; property is appended as
            // given, so it must be an axis suffix such as "X" or "Y".
            animator = ObjectAnimator.ofFloat(view, "translation" + property, 0.0f, -dpToPx(3.0f), 0.0f);
        }
        // Each cycle lasts 900 ms; the caller must start the animator and later cancel it.
        animator.setDuration(900L);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        return animator;
    }

    /**
     * Shows the consent form when one is required (UMP), reporting nothing back.
     */
    public static void showConsentForm(android.app.Activity activity) {
        com.google.android.ump.UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
        });
    }

    /**
     * The app's context and Gson holder (MyApp.gsonHolder).
     */
    public static d0_2 getInstance() {
        MyApp app = MyApp.instance;
        if (app.gsonHolder == null) {
            // Built once and stored on the application, so later calls return the same object.
            app.gsonHolder = new d0_2(app);
        }
        return app.gsonHolder;
    }
}
