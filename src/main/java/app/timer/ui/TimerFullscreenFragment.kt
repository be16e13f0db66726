/*
 * Shows one timer full screen. onViewCreated observes the view model's single-timer and records
 * LiveData through TimerObserver, then wires the button clicks. The companion bindTimer fills the
 * title and the TimerView and syncs the start/pause icon. The more button attaches a lazily
 * inflated overlay menu to the activity's decor view and toggles it. onDestroyView detaches that
 * overlay again.
 */
package app.timer.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import app.provider.ComponentFactory
import app.timer.adapter.TimerCallbackLambda
import app.timer.adapter.TimerSaveAction
import app.timer.databinding.OverlayBinding
import app.timer.databinding.TimerFullscreenBinding
import model.TimerBean
import model.TimerStatus
import app.timer.widget.TimerClickListener
import util.ViewUtils
import app.timer.viewmodel.TimerViewModel
import ext.setVisibleOrGone
import com.dev.timerthread.ui.view.TimerView
import com.time.multiple.timer.R

/**
 * 定时器全屏页面
 */
class TimerFullscreenFragment() : BindingFragment<TimerFullscreenBinding>(), View.OnClickListener {

    /**
     * Set in bindTimer to the timer last shown.
     */
    @JvmField var timerBean: TimerBean? = null
    /**
     * This holds the Lazy itself rather than a delegate, so callers read viewModel.value. The
     * factory result is cast on the first read, and a wrong type fails there with
     * ClassCastException.
     */
    @JvmField val viewModel = lazy { ComponentFactory.KIND_24.invoke() as TimerViewModel }
    /**
     * Inflated once on first use and reused across more-button taps, so the same overlay view is
     * what the decor view indexOfChild check looks for.
     */
    private val overlayBindingLazy by lazy { OverlayBinding.inflate(layoutInflater) }

    /**
     * 创建全屏页面的视图绑定，缺少必需的视图时抛出异常
     */
    override fun createBinding(): TimerFullscreenBinding {
        val root = layoutInflater.inflate(R.layout.f_timer_fullscreen, null, false)
        // id advances before each lookup, so on failure it holds the first missing view's ID.
        // ly_action is only checked for presence and is not passed to the binding.
        var id = R.id.btn_back
        val btnBack = ViewBindings.findChildViewById<ImageView>(root, R.id.btn_back)
        if (btnBack != null) {
            id = R.id.btn_more
            val btnMore = ViewBindings.findChildViewById<ImageView>(root, R.id.btn_more)
            if (btnMore != null) {
                id = R.id.btn_reset
                val btnReset = ViewBindings.findChildViewById<ImageView>(root, R.id.btn_reset)
                if (btnReset != null) {
                    id = R.id.btn_start_pause
                    val btnStartPause = ViewBindings.findChildViewById<ImageView>(root, R.id.btn_start_pause)
                    if (btnStartPause != null) {
                        id = R.id.ly_action
                        if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.ly_action) != null) {
                            id = R.id.timer_view
                            val timerView = ViewBindings.findChildViewById<TimerView>(root, R.id.timer_view)
                            if (timerView != null) {
                                id = R.id.tv_title
                                val tvTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)
                                if (tvTitle != null) {
                                    return TimerFullscreenBinding(
                                        root as ConstraintLayout,
                                        btnBack,
                                        btnMore,
                                        btnReset,
                                        btnStartPause,
                                        timerView,
                                        tvTitle,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun setupViews() {
        getBinding().run {
            // The fragment itself handles clicks for all four buttons, dispatched by view ID in
            // onClick.
            setClickListeners(this@TimerFullscreenFragment, btnStartPause, btnReset,btnBack,btnMore)
        }
    }

    /**
     * 更新定时器
     */
    private fun bindTimer(timer: TimerBean) {
        this.timerBean = timer
        getBinding().tvTitle.text = timer.timerType.name
        val timerView = getBinding().timerView
        timerView.apply {
            setTimeNumberTextSize(58f)
            setTitleTextSize(24f)
            setStatusTextSize(21f)
            setIconSize(74f)
            updateTimer(
                timer,
                TimerCallbackLambda(1, timer)
            )
            setOnClickListener(
                TimerClickListener(this, 0)
            )
            setSaveDataListener(
                TimerSaveAction(this@TimerFullscreenFragment, timer, 1)
            )
        }
        // The icon is recomputed from the timer's record status each time a timer is bound.
        updateStartPauseIcon(timer)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Start/pause and reset act on the TimerView directly rather than on timerBean.
            R.id.btn_start_pause -> getBinding().timerView.toggleStartPause()
            R.id.btn_reset -> getBinding().timerView.resetTimer()
            // Back is reported through notifyClick with code 256 rather than handled here.
            R.id.btn_back -> notifyClick(256)
            R.id.btn_more -> getBinding().run {
                //获取位置
                val location: IntArray = ViewUtils.getLocationOnScreen(btnMore)
                // Requires an attached activity; a null decor view makes this cast throw.
                val decorView = activity?.window?.decorView?.rootView as ViewGroup
                val overlayView = getOverlayBinding().root
                // Not being a child of the decor view means this is the first tap since the
                // overlay was created or since onDestroyView removed it.
                val isFirstTime = decorView.indexOfChild(overlayView) == -1
                if (isFirstTime) {
                    // Listeners are installed only when attaching. The overlay root uses
                    // OverlayClickListener variant 0 and the menu's children use variant 1.
                    decorView.addView(this@TimerFullscreenFragment.getOverlayBinding().root)
                    this@TimerFullscreenFragment.getOverlayBinding().root.setOnClickListener(
                        OverlayClickListener(this@TimerFullscreenFragment, 0)
                    )
                    setClickListeners(
                        OverlayClickListener(this@TimerFullscreenFragment, 1),
                        this@TimerFullscreenFragment.getOverlayBinding().menu.root
                    )
                }
                this@TimerFullscreenFragment.getOverlayBinding().run {
                    // A new global-layout listener is added on every tap, whether the overlay is
                    // being shown or hidden. PositionAligner receives the container, the button
                    // and its location.
                    container.viewTreeObserver.addOnGlobalLayoutListener(
                        PositionAligner(
                            container, location, btnMore, this@TimerFullscreenFragment
                        )
                    )
                    if (isFirstTime) {
                        // A freshly attached overlay is always shown; otherwise each tap flips it
                        // between VISIBLE and GONE.
                        root.visibility = View.VISIBLE
                        return@run
                    }
                    root.setVisibleOrGone(root.visibility != View.VISIBLE)
                }
            }

        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModel.value.singleViewTimer.value as LiveData<Any?>).observe(
            viewLifecycleOwner,
            Observer<Any?> { TimerObserver(this, 0).invoke(it) }
        )
        viewModel.value.getRecordsLiveData().observe(
            viewLifecycleOwner,
            Observer<Any?> { TimerObserver(this, 1).invoke(it) }
        )
        setupViews()


    }

    /** The overlay sits on the activity's decor view, so it leaves with this fragment's view. */
    override fun onDestroyView() {
        (getOverlayBinding().root.parent as? ViewGroup)?.removeView(getOverlayBinding().root)
        super.onDestroyView()
    }

    fun getOverlayBinding(): OverlayBinding {
        return overlayBindingLazy
    }

    /**
     * 根据定时器状态更新开始/暂停按钮图标
     */
    fun updateStartPauseIcon(timer: TimerBean) {
        // The when is used as a value, so it must cover every TimerStatus, and a new status will
        // not compile until mapped. Only RUNNING shows the pause icon.
        val icon = when (timer.record.status) {
            TimerStatus.RUNNING -> R.mipmap.ic_pause_large
            TimerStatus.PAUSED,
            TimerStatus.IDLE,
            TimerStatus.FINISH -> R.mipmap.ic_start_large
        }
        getBinding().btnStartPause.setImageResource(icon)
    }
    /** The form MenuBindingFactory builds it by (flags unused). */
    constructor(flags: Int) : this()

    companion object {
        /** bindTimer as the fragment's observers call it. */
        @JvmStatic
        fun bindTimer(fragment: TimerFullscreenFragment, timer: TimerBean) = fragment.bindTimer(timer)
    }
}
