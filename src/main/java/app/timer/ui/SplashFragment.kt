/*
 * Shows a splash progress bar driven by a java.util.Timer. setupViews records startTime, then
 * schedules a ProgressTimerTask every 42 ms from time zero. The task gets this fragment, which
 * carries durationMillis, along with the timer and the bar's LinearLayout params.
 */
package app.timer.ui

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.timer.databinding.SplashBinding
import com.time.multiple.timer.R
import java.util.Timer

// 启动页进度条动画
class SplashFragment(@JvmField val durationMillis: Long = 12_000) :
    BindingFragment<SplashBinding>() {

    @JvmField var startTime: Long = 0

    override fun createBinding(): SplashBinding {
        val view = layoutInflater.inflate(R.layout.f_splash, null, false)
        var id = R.id.pb_loading
        // Both pb_loading and v_progress must exist. id tracks the view checked last, so the
        // exception names the first missing one.
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.pb_loading) != null) {
            id = R.id.v_progress
            val vProgress = ViewBindings.findChildViewById<View>(view, R.id.v_progress)
            if (vProgress != null) {
                return SplashBinding(view as ConstraintLayout, vProgress)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        startTime = System.currentTimeMillis()
        val timer = Timer()
        // The cast assumes the parent of v_progress is a LinearLayout; any other parent makes this
        // throw ClassCastException.
        val layoutParams = (getBinding().vProgress.layoutParams as LinearLayout.LayoutParams)
        timer.schedule(
            ProgressTimerTask(this, timer, layoutParams),
            0,
            42 // 约 23.8 FPS
        )
    }
}
