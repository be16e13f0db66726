/*
 * Forwards a listener and any number of views to BaseActivity.setClickListeners, spreading the
 * vararg array back out.
 */
package home

import android.view.View
import app.startup.BaseActivity

/**
 * The home screen's name for BaseActivity.setClickListeners: one listener for all the views.
 */
object ClickUtils {
    fun setOnClickListener(listener: View.OnClickListener, vararg views: View) =
        BaseActivity.setClickListeners(listener, *views)
}
