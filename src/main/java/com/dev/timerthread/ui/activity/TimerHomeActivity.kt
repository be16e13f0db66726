package com.dev.timerthread.ui.activity

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.w0_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.p_2

import adapter.TimerAdapter
import adapter.TimerTouchCallback
import adconfig.AdConfigRepository
import ads.ConsentManager
import ads.MobileAdsInitializer

import b8.l_2

import com.dev.timerthread.MyApp
import com.dev.timerthread.advertising.config.bean.AdConfig
import com.dev.timerthread.advertising.config.bean.AdType
import com.dev.timerthread.advertising.config.bean.PlacementConfig
import com.dev.timerthread.advertising.config.bean.RangeAdConfig
import com.google.gson.Gson
import com.time.multiple.timer.R

import consent.ConsentCallback
import consentform.ConsentFormListener

import databinding.ActHomeBinding
import databinding.ActionPanelBinding
import databinding.TemplatePanelBinding

import ext.locationOnScreen
import ext.setVisible

import h2.a_2

import helper.TimerHelper

import app.startup.BaseActivity
import home.ClickUtils
import home.MenuPositionListener
import home.TimerAdapterListener
import home.TimerGridLayoutListener
import app.startup.TimerItemDecoration

import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicBoolean

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import app.consent.g_2
import app.consent.h_2

import panel.EventListener
import panel.Panel
import panel.SingleTimerPanel

import q6.b_2

import timer.TimerPanel

import u1.k1_2

import util.AppUtils
import util.RemoteConfigCompleteListener

import viewmodel.HomeViewModel

class TimerHomeActivity : BaseActivity(), View.OnClickListener, EventListener {

    override fun inflateBinding(): a_2 {
        val view = layoutInflater.inflate(R.layout.act_home, null, false)
        // Each lookup first sets missingId to the id it is about to fetch, so the first null
        // leaves missingId naming that view. For example, if btn_setting is absent, the exception
        // names btn_setting rather than a later view.
        var missingId = R.id.btn_cancel_drag
        val btnCancelDrag: TextView? = b_2.h<TextView>(view, R.id.btn_cancel_drag)
        if (btnCancelDrag != null) {
            missingId = R.id.btn_menu
            val btnMenu: ImageView? = b_2.h<ImageView>(view, R.id.btn_menu)
            if (btnMenu != null) {
                missingId = R.id.btn_setting
                val btnSetting: ImageView? = b_2.h<ImageView>(view, R.id.btn_setting)
                if (btnSetting != null) {
                    missingId = R.id.ly_action
                    val lyAction: FrameLayout? = b_2.h<FrameLayout>(view, R.id.ly_action)
                    if (lyAction != null) {
                        missingId = R.id.ly_banner_container
                        val lyBannerContainer: FrameLayout? = b_2.h<FrameLayout>(view, R.id.ly_banner_container)
                        if (lyBannerContainer != null) {
                            missingId = R.id.ly_template_container
                            val lyTemplateContainer: FrameLayout? =
                                b_2.h<FrameLayout>(view, R.id.ly_template_container)
                            if (lyTemplateContainer != null) {
                                missingId = R.id.rv_timers
                                val rvTimers: RecyclerView? = b_2.h<RecyclerView>(view, R.id.rv_timers)
                                if (rvTimers != null) {
                                    return ActHomeBinding(
                                        view as ConstraintLayout,
                                        btnCancelDrag,
                                        btnMenu,
                                        btnSetting,
                                        lyAction,
                                        lyBannerContainer,
                                        lyTemplateContainer,
                                        rvTimers
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the seven lookups returned null. The resource name
        // makes the message readable instead of showing a raw integer id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * This is false until the banner container's first global layout, then true for the rest of
     * the activity's life.
     */
    private val flag = AtomicBoolean(false)
    private val consentManager = lazy { ConsentManager(this) }
    private val mainBannerPlacement: PlacementConfig = AdConfigRepository().getPlacement("main_banner")
    private val startupState = lazy { AtomicBoolean(false) }
    lateinit var timerAdapter: TimerAdapter
    val timerList = ArrayList<Any>()
    private val viewModel = lazy { HomeViewModel() }
    var helper: TimerHelper? = null
    private val singleViewProvider = lazy { SingleTimerPanel(this) }
    private val timerPanel = lazy { TimerPanel(this) }
    /**
     * This sets the number of columns in the timer grid.
     */
    val spanCount = 2
    private val templatePanel = lazy { TemplatePanelBinding.inflate(layoutInflater) }
    private val actionPanel = lazy { ActionPanelBinding.inflate(layoutInflater) }

    // Click listener of the entries in the action menu
    private val viewAnimator = View.OnClickListener {
        // Every menu entry hides the whole action panel when clicked.
        getActionPanel().root.visibility = View.GONE
    }
    private val backPressCallback = w0_2(this)
    /**
     * -1 means no item has been long-pressed yet.
     */
    var dragPosition = -1

    fun getTimerPanel(): TimerPanel = timerPanel.value

    fun getConsentManager(): ConsentManager = consentManager.value

    fun getActionPanel(): ActionPanelBinding = actionPanel.value

    fun getTemplatePanel(): TemplatePanelBinding = templatePanel.value

    fun getViewModel(): HomeViewModel = viewModel.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val homeViewModel = getViewModel()
        // The empty-state hint is recomputed on every emission of the timer list.
        homeViewModel.timerData().e(this) { timers: List<Any> ->
            toggleEmptyHintView(timers)
        }
        // While guiding, the menu button and action panel are hidden and cancel-drag is shown.
        // Leaving guiding mode swaps the two buttons back.
        homeViewModel.isGuiding.e(this) { isGuiding: Boolean ->
            val homeBinding = binding as ActHomeBinding
            if (isGuiding) {
                getActionPanel().root.visibility = View.GONE
                homeBinding.btnMenu.visibility = View.GONE
                homeBinding.btnCancelDrag.visibility = View.VISIBLE
            } else {
                homeBinding.btnCancelDrag.visibility = View.GONE
                homeBinding.btnMenu.visibility = View.VISIBLE
            }
        }

        timerAdapter = TimerAdapter(timerList).also {
            // A long press records which item is being dragged.
            it.onItemLongClickListener = { position: Int ->
                dragPosition = position
            }
            it.timerListener = TimerAdapterListener(this)
        }
        val rvTimers = (binding as ActHomeBinding).rvTimers
        rvTimers.setAdapter(timerAdapter)
        rvTimers.setLayoutManager(GridLayoutManager(spanCount))
        rvTimers.viewTreeObserver.addOnGlobalLayoutListener(TimerGridLayoutListener(rvTimers, this))
        rvTimers.g(TimerItemDecoration(this, 0))

        // Supports dragging the timers
        val itemTouchHelper = u1.w_2(TimerTouchCallback(timerAdapter))
        timerAdapter.itemTouchHelper = itemTouchHelper

        // Attach the touch helper to the timer list, detaching it from a previous list first
        val oldRecyclerView = itemTouchHelper.p
        val recyclerView = (binding as ActHomeBinding).rvTimers
        // Rewiring happens only when the helper is not already bound to this list, so a repeated
        // attach to the same list changes nothing.
        if (oldRecyclerView != recyclerView) {
            val itemTouchListener = itemTouchHelper.y
            if (oldRecyclerView != null) {
                oldRecyclerView.Y(itemTouchHelper)
                val attachedRecyclerView = itemTouchHelper.p
                attachedRecyclerView.D.remove(itemTouchListener)
                // If this helper's listener is the one currently intercepting touches on the old
                // list, the reference is cleared so that list stops routing events to it.
                if (attachedRecyclerView.E == itemTouchListener) {
                    attachedRecyclerView.E = null
                }
                val attachStateListeners = itemTouchHelper.p.P
                attachStateListeners?.remove(itemTouchHelper)
                val recoverAnimations = itemTouchHelper.n
                for (i in recoverAnimations.size - 1 downTo 0) {
                    val recoverAnimation = recoverAnimations[0] as u1.u
                    val viewHolder: k1_2 = recoverAnimation.e
                    itemTouchHelper.k.a(itemTouchHelper.p, viewHolder)
                }
                recoverAnimations.clear()
                itemTouchHelper.u = null
                itemTouchHelper.v = -1
                val velocityTracker: VelocityTracker? = itemTouchHelper.r
                if (velocityTracker != null) {
                    velocityTracker.recycle()
                    itemTouchHelper.r = null
                }
                val gestureListener = itemTouchHelper.x
                if (gestureListener != null) {
                    gestureListener.a = false
                    itemTouchHelper.x = null
                }
                if (itemTouchHelper.w != null) {
                    itemTouchHelper.w = null
                }
            }
            // The helper must point at the new list before the block below, because every step
            // there reads the list back through this field.
            itemTouchHelper.p = recyclerView
            if (recyclerView != null) {
                val resources: Resources = recyclerView.resources
                resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity)
                resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity)
                // The drag threshold comes from the list's own context so that it matches the
                // display density.
                itemTouchHelper.o = ViewConfiguration.get(itemTouchHelper.p.context).scaledTouchSlop
                itemTouchHelper.p.g(itemTouchHelper)
                itemTouchHelper.p.D.add(itemTouchListener)
                val attachedRecyclerView = itemTouchHelper.p
                // The list of attach-state listeners is created lazily, so it may still be null
                // here.
                if (attachedRecyclerView.P == null) {
                    attachedRecyclerView.P = ArrayList()
                }
                attachedRecyclerView.P.add(itemTouchHelper)
                itemTouchHelper.x = u1.v_2(itemTouchHelper)
                val context: Context = itemTouchHelper.p.context
                itemTouchHelper.w = z6.d_2(context, itemTouchHelper.x)
            }
        }

        val views = arrayOf<View>(
            (binding as ActHomeBinding).btnSetting,
            (binding as ActHomeBinding).btnMenu,
            (binding as ActHomeBinding).btnCancelDrag
        )
        // The settings, menu and cancel-drag buttons all route to onClick.
        ClickUtils.setOnClickListener(this, *views)

        a().a(this, backPressCallback)
        val isDebug = AppUtils.isDebug
        if (isDebug) {
            Log.d("AdsDebug", "gatherConsent begin")
        }
        val consentManager = getConsentManager()
        val consentCallback = ConsentCallback(this, 2)
        consentManager.consentInformation.requestConsentInfoUpdate(
            this,
            h_2(g_2()),
            ConsentFormListener(1, this, consentCallback),
            ConsentCallback(consentCallback, 1)
        )

        // Ads are initialised only when the stored consent already allows requests. The callback
        // asks the banner container to lay out again once initialisation finishes.
        if (getConsentManager().consentInformation.canRequestAds()) {
            p_2.l()
            MobileAdsInitializer.initialize {
                (binding as ActHomeBinding).lyBannerContainer.requestLayout()
            }
        }
        (binding as ActHomeBinding).lyBannerContainer.viewTreeObserver.addOnGlobalLayoutListener {
            // compareAndSet lets only the first layout pass through, so the height is logged once.
            // The listener stays registered, and every later layout pass returns here immediately.
            if (!flag.compareAndSet(false, true)) {
                return@addOnGlobalLayoutListener
            }
            if (AppUtils.isDebug) {
                Log.d("AdsDebug", "1. rootView.height: ${(binding as ActHomeBinding).lyBannerContainer.height}")
            }
        }

        // Fetch the remote config and activate it
        val remoteConfig = sa.b_2.n()
        val fetchHandler = remoteConfig.e
        val metadata: l_2 = fetchHandler.h
        val minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", b8.i_2.j)
        // This is a copy, so adding the fetch-type header leaves the handler's own header map
        // unchanged.
        val customHeaders = HashMap(fetchHandler.i)
        customHeaders["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        // Each onSuccessTask stage runs only if the previous task succeeded. The completion
        // listener runs whether the chain succeeds or fails.
        fetchHandler.f.b()
            .continueWithTask(fetchHandler.c, f5.h_2(fetchHandler, minimumFetchInterval, customHeaders))
            .onSuccessTask(y6.j_2.INSTANCE, a5.p_2(29))
            .onSuccessTask(remoteConfig.b, a8.a_2(remoteConfig))
            .addOnCompleteListener(RemoteConfigCompleteListener())

        // Prints the ad configuration as JSON and in its encrypted form
        if (isDebug) {
            val ranges = listOf(999)
            val configurations = listOf(
                PlacementConfig("main_banner", AdType.BANNER, "123", true),
                PlacementConfig("app_open", AdType.APP_OPEN, "123", true),
                PlacementConfig("add_timer_exit", AdType.INTERSTITIAL, "123", true, 30),
                PlacementConfig("edit_timer_exit", AdType.INTERSTITIAL, "123", true),
                PlacementConfig("statistics_exit", AdType.INTERSTITIAL, "123", false)
            )
            val rangeAdConfig = listOf(
                RangeAdConfig(ranges, configurations)
            )
            val configurations2 = listOf(
                PlacementConfig(
                    "main_banner",
                    AdType.BANNER,
                    "YOUR_BANNER_AD_UNIT_ID",
                    true
                ),
                PlacementConfig(
                    "app_open",
                    AdType.APP_OPEN,
                    "YOUR_APP_OPEN_AD_UNIT_ID",
                    true
                ),
                PlacementConfig(
                    "add_timer_exit",
                    AdType.INTERSTITIAL,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    true
                ),
                PlacementConfig(
                    "edit_timer_exit",
                    AdType.INTERSTITIAL,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    true
                ),
                PlacementConfig(
                    "statistics_exit",
                    AdType.INTERSTITIAL,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    false
                )
            )
            val config = AdConfig(rangeAdConfig, configurations2)

            val jsonString = Gson().toJson(config)
            val assets: AssetManager = MyApp.getInstance().assets
            val charset: Charset = Charsets.UTF_8
            val key = (AppUtils.readAsset(assets, "ekey") ?: "").toByteArray(charset)
            val ivAssets: AssetManager = MyApp.getInstance().assets
            val iv = (AppUtils.readAsset(ivAssets, "eiv") ?: "").toByteArray(charset)
            // PKCS5 padding rounds the plaintext up to whole 16-byte blocks. For example, 100
            // bytes of JSON becomes 112 bytes of ciphertext, which Base64 turns into 152
            // characters.
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // AES needs a 16, 24 or 32 byte key and CBC needs a 16 byte IV, or init throws.
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            val encrypt =
                Base64.encodeToString(
                    cipher.doFinal(jsonString.toByteArray(charset)),
                    Base64.DEFAULT
                )
            if (isDebug) {
                Log.d("AdConfigHelper", "## jsonString\n$jsonString\n")
                Log.d("AdConfigHelper", "## jsonString.encrypt\n$encrypt\n")
            }
        }
    }

    override fun onEvent(eventId: Int, vararg data: Any) {
        // Only event 256 is handled. It opens the single-timer panel, and other ids are ignored.
        if (eventId == 256) {
            showFragment("SINGLE_VIEW")
        }
    }

    /**
     * SINGLE_VIEW is the only tag that resolves. Any other tag yields null.
     */
    override fun findTagView(tag: String): Panel? {
        return if (tag == "SINGLE_VIEW") singleViewProvider.value else null
    }

    fun toggleEmptyHintView(timers: List<*>) {
        val isDebug = AppUtils.isDebug
        if (isDebug) {
            Log.d("toggleEmptyHintView", "- 1 : ${timers.size}")
        }

        // The tag lookup is what keeps this idempotent: repeated empty lists reuse the existing
        // hint instead of stacking another copy.
        val emptyView = (binding as ActHomeBinding).lyTemplateContainer.findViewWithTag<View>("empty_timer")
        if (timers.isEmpty()) {
            if (emptyView == null) {
                val addTimerLayoutView =
                    layoutInflater.inflate(
                        R.layout.layout_empty_timer_view,
                        null,
                        false
                    )
                val addTimerView: ImageView? = b_2.h<ImageView>(addTimerLayoutView, R.id.btn_add_first_timer)
                if (addTimerView == null) {
                    val resourceName =
                        addTimerLayoutView.resources.getResourceName(R.id.btn_add_first_timer)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                val emptyLayout = addTimerLayoutView as LinearLayout
                // The first-timer button opens the same panel as event 256.
                addTimerView.setOnClickListener {
                    showFragment("SINGLE_VIEW")
                }
                val homeBinding = binding as ActHomeBinding
                // This tag must equal the one passed to findViewWithTag above, or a duplicate hint
                // would be added on every empty update.
                emptyLayout.tag = "empty_timer"
                homeBinding.lyTemplateContainer.addView(emptyLayout)
            }
            // With no timers there is nothing to guide through, so guiding mode is forced off.
            getViewModel().isGuiding.f(false)
        } else {
            if (isDebug) {
                Log.d("toggleEmptyHintView", "emptyView : ${emptyView != null}")
            }
            // A non-empty list removes the hint if it is present. If it is absent, nothing
            // happens.
            if (emptyView != null) {
                (binding as ActHomeBinding).lyTemplateContainer.removeView(emptyView)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model's data is reloaded every time the activity comes back to the front.
        getViewModel().refresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_menu -> {
                val menuBounds = (binding as ActHomeBinding).btnMenu.locationOnScreen()
                val decorView = window.decorView.rootView as ViewGroup
                // true when the action panel was added to the window just now
                val isReady: Boolean
                // The panel joins the decor view only on the first menu tap, so its click
                // listeners are set once rather than on every tap.
                if (decorView.indexOfChild(getActionPanel().root) == -1) {
                    decorView.addView(getActionPanel().root)
                    // A tap on the panel background, outside the menu items, dismisses the panel.
                    getActionPanel().root.setOnClickListener {
                        getActionPanel().root.visibility = View.GONE
                    }
                    val views = arrayOf<View>(
                        getActionPanel().menuItemOne.root,
                        getActionPanel().menuItemTwo.root,
                        getActionPanel().menuItemThree.root
                    )
                    ClickUtils.setOnClickListener(viewAnimator, *views)
                    isReady = true
                } else {
                    isReady = false
                }
                val menuContainer = getActionPanel().menuContainer
                // The menu is positioned against the button bounds captured above, once its
                // container has been laid out.
                menuContainer.viewTreeObserver.addOnGlobalLayoutListener(
                    MenuPositionListener(menuContainer, menuBounds, this)
                )
                val panel = getActionPanel()
                // The first tap always shows the panel. Later taps toggle it between visible and
                // hidden.
                if (isReady) {
                    panel.root.visibility = View.VISIBLE
                } else {
                    panel.root.setVisible(getActionPanel().root.visibility != View.VISIBLE)
                }
            }
            R.id.btn_cancel_drag -> {
                // Cancelling the drag leaves guiding mode and also closes the action panel if it
                // is open.
                getViewModel().isGuiding.f(false)
                getActionPanel().root.visibility = View.GONE
            }
            R.id.btn_setting -> {
                SettingActivity.start(this)
            }
        }

    }

    companion object
}
