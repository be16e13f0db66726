/*
 * Runs the home screen of a timer list: it inflates and checks the layout, shows the timers in a
 * draggable two-column grid, and adds or removes an empty-state hint as the list changes. An
 * edit-board LiveData from the view model decides whether the header shows the menu button or the
 * cancel-drag button. The action panel is attached lazily to the window's decor view and
 * positioned next to the menu button. onCreate also asks for ad consent, starts mobile ads when
 * allowed, and fetches remote config. In debug builds it logs a sample ad configuration as JSON
 * and in AES-encrypted Base64 form. Every view access goes through the binding property cast to
 * TimerScreenBinding, the type inflateBinding returns.
 */
package com.dev.timerthread.ui.activity

import android.content.res.AssetManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.HomeBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.work.AppCompanion

import app.timer.adapter.TimerListAdapter
import app.timer.adapter.TouchCallback
import adconfig.AdConfigRepository
import ads.ConsentManager
import ads.MobileAdsInitializer

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import com.dev.timerthread.MyApp
import com.dev.timerthread.advertising.config.bean.AdConfig
import com.dev.timerthread.advertising.config.bean.AdType
import com.dev.timerthread.advertising.config.bean.PlacementConfig
import com.dev.timerthread.advertising.config.bean.RangeAdConfig
import com.google.gson.Gson
import com.time.multiple.timer.R

import consent.ConsentCallback
import consentform.ConsentFormListener

import databinding.TimerScreenBinding
import databinding.MenuHomeBinding
import databinding.MenuTimerEditBinding

import ext.locationOnScreen
import ext.setVisible

import androidx.viewbinding.ViewBinding

import helper.TimerHelper

import home.ClickUtils
import app.startup.AnchoredViewPositioner
import app.startup.TimerHomeHolder
import app.startup.AdapterWidthListener
import app.startup.TimerItemDecoration

import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicBoolean

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import com.google.android.ump.ConsentRequestParameters

import app.timer.ui.ClickHandler
import app.timer.ui.BaseFragment
import app.timer.ui.TimerFullscreenFragment

import androidx.viewbinding.ViewBindings

import app.startup.ViewBindingActivity

import debug.DebugFlags
import androidx.lifecycle.MutableLiveData
import app.delay.DeleteConfirmationDialog
import app.provider.ComponentFactory
import app.startup.MenuBindingFactory
import app.startup.MenuClickListener
import app.startup.TimerHomeObserver
import app.timer.adapter.MultiActionHandler
import model.TimerBean
import util.RemoteConfigCompleteListener

import app.timer.viewmodel.TimerViewModel

/**
 * Serves as the click listener for the three header buttons and as the ClickHandler for item
 * actions and fragment lookup.
 */
class TimerHomeActivity : ViewBindingActivity(), View.OnClickListener, ClickHandler {

    /**
     * Inflates act_home without a parent and looks up seven required views in a fixed order. If
     * any lookup returns null, it throws with that view's resource name instead of building the
     * binding.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.act_home, null, false)
        // missingId is set to each view's id before that view is looked up, so it always names the
        // lookup that failed. For example, a missing btn_setting leaves missingId at
        // R.id.btn_setting.
        var missingId = R.id.btn_cancel_drag
        val btnCancelDrag: TextView? = ViewBindings.findChildViewById<TextView>(view, R.id.btn_cancel_drag)
        if (btnCancelDrag != null) {
            missingId = R.id.btn_menu
            val btnMenu: ImageView? = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_menu)
            if (btnMenu != null) {
                missingId = R.id.btn_setting
                val btnSetting: ImageView? = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_setting)
                if (btnSetting != null) {
                    missingId = R.id.ly_action
                    val lyAction: FrameLayout? = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ly_action)
                    if (lyAction != null) {
                        missingId = R.id.ly_banner_container
                        val lyBannerContainer: FrameLayout? = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ly_banner_container)
                        if (lyBannerContainer != null) {
                            missingId = R.id.ly_template_container
                            val lyTemplateContainer: FrameLayout? =
                                ViewBindings.findChildViewById<FrameLayout>(view, R.id.ly_template_container)
                            if (lyTemplateContainer != null) {
                                missingId = R.id.rv_timers
                                val rvTimers: RecyclerView? = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_timers)
                                if (rvTimers != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type fails here with a ClassCastException.
                                    return TimerScreenBinding(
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
        // Reached only when one of the lookups above returned null. getResourceName gives the full
        // "package:id/name" form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Makes the banner-height debug log run on the first layout pass only; later passes see true
     * and return at once.
     */
    private val bannerLaidOut = AtomicBoolean(false)
    /**
     * Created on the first getConsentManager call, which happens in onCreate.
     */
    private val consentManager = lazy { ConsentManager(this) }
    /**
     * Read when the activity object is constructed, before onCreate runs.
     */
    private val mainBannerPlacement: PlacementConfig = AdConfigRepository().getPlacement("main_banner")
    private val startupState = lazy { AtomicBoolean(false) }
    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var timerAdapter: TimerListAdapter
    /**
     * The same list object is handed to the adapter and exposed below as timers, mList and items,
     * so a change through any of these names is seen by all of them.
     */
    val timerList = ArrayList<TimerBean>()
    /**
     * Built on first access from ComponentFactory.KIND_24; if that gives another type, the cast
     * throws ClassCastException.
     */
    private val viewModel = lazy { ComponentFactory.KIND_24.invoke() as TimerViewModel }
    var helper: TimerHelper? = null
    /**
     * The three MenuBindingFactory kinds (3, 4 and 2) each yield a different object, and each lazy
     * builds its object only once.
     */
    private val singleViewProvider = lazy { MenuBindingFactory(this, 3).invoke() as TimerFullscreenFragment }
    private val timerPanel = lazy { MenuBindingFactory(this, 4).invoke() as MenuTimerEditBinding }
    /**
     * Sets the number of grid columns for the GridLayoutManager in onCreate.
     */
    @JvmField val spanCount = 2
    private val actionPanel = lazy { MenuBindingFactory(this, 2).invoke() as MenuHomeBinding }

    // Click listener of the entries in the action menu
    private val menuItemClickListener = View.OnClickListener {
        // Each menu entry runs its action (add timer, edit board, stats) and hides the panel.
        MenuClickListener(this, 1).onClick(it)
    }
    /**
     * Registered in onCreate with this activity as lifecycle owner.
     */
    private val backPressCallback = HomeBackPressedCallback(this)
    var dragPosition = -1

    /**
     * Each getter below forces its lazy, so the first call builds the panel, manager or view
     * model.
     */
    fun getTimerMenu(): MenuTimerEditBinding = timerPanel.value

    fun getConsentManager(): ConsentManager = consentManager.value

    fun getActionPanel(): MenuHomeBinding = actionPanel.value

    fun getViewModel(): TimerViewModel = viewModel.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val homeViewModel = getViewModel()
        // Each emission of the records list is passed to TimerHomeObserver kind 0.
        homeViewModel.getRecordsLiveData().observe(this) { timers ->
            TimerHomeObserver(this, 0).invoke(timers)
        }
        // A null value counts as false. Note that the guiding branch calls getActionPanel(), which
        // builds the panel even if the menu was never opened.
        editBoard().observe(this) { value ->
            val isGuiding = value == true
            TimerHomeObserver(this, 1).invoke(isGuiding)
            val homeBinding = binding as TimerScreenBinding
            if (isGuiding) {
                getActionPanel().root.visibility = View.GONE
                homeBinding.btnMenu.visibility = View.GONE
                homeBinding.btnCancelDrag.visibility = View.VISIBLE
            } else {
                homeBinding.btnCancelDrag.visibility = View.GONE
                homeBinding.btnMenu.visibility = View.VISIBLE
            }
        }

        // The adapter holds timerList itself, so later edits to that list must be followed by
        // adapter notifications to show.
        timerAdapter = TimerListAdapter(timerList).also {
            // A long press opens the timer menu of the item.
            it.listener = MultiActionHandler(this, 2)
            it.timerHomeHolder = TimerHomeHolder(this)
        }
        val rvTimers = (binding as TimerScreenBinding).rvTimers
        rvTimers.setAdapter(timerAdapter)
        rvTimers.setLayoutManager(GridLayoutManager(this, spanCount))
        // Global layout listener that receives both the RecyclerView and this activity.
        rvTimers.viewTreeObserver.addOnGlobalLayoutListener(AdapterWidthListener(rvTimers, this))
        rvTimers.addItemDecoration(TimerItemDecoration(this, 0))

        // Supports dragging the timers
        val itemTouchHelper = ItemTouchHelper(TouchCallback(timerAdapter))
        // The adapter keeps the helper so its items can start drags; attachToRecyclerView then
        // wires the touch handling into the list.
        timerAdapter.touchHelper = itemTouchHelper

        itemTouchHelper.attachToRecyclerView((binding as TimerScreenBinding).rvTimers)

        val views = arrayOf<View>(
            (binding as TimerScreenBinding).btnSetting,
            (binding as TimerScreenBinding).btnMenu,
            (binding as TimerScreenBinding).btnCancelDrag
        )
        // Routes taps on all three header buttons to onClick, which switches on the view id.
        ClickUtils.setOnClickListener(this, *views)

        // Because the callback is tied to this lifecycle, the dispatcher removes it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        val isDebug = DebugFlags.isDebug
        if (isDebug) {
            Log.d("AdsDebug", "gatherConsent begin")
        }
        val consentManager = getConsentManager()
        val consentCallback = ConsentCallback(this, 2)
        // In the UMP API the third argument is the success listener and the fourth the failure
        // listener; both share consentCallback.
        consentManager.consentInformation.requestConsentInfoUpdate(
            this,
            ConsentRequestParameters.Builder().build(),
            ConsentFormListener(1, this, consentCallback),
            ConsentCallback(consentCallback, 1)
        )

        // canRequestAds is read right after the request is sent, so it reflects consent already
        // stored on the device, not the answer to that request.
        if (getConsentManager().consentInformation.canRequestAds()) {
            AppCompanion.getMobileAdsManager()
            // When initialization finishes, the banner container is asked to relayout, which
            // triggers its global layout listener below.
            MobileAdsInitializer.initialize {
                (binding as TimerScreenBinding).lyBannerContainer.requestLayout()
            }
        }
        (binding as TimerScreenBinding).lyBannerContainer.viewTreeObserver.addOnGlobalLayoutListener {
            // compareAndSet flips false to true only once, so the height log runs on the first
            // layout pass only.
            if (!bannerLaidOut.compareAndSet(false, true)) {
                return@addOnGlobalLayoutListener
            }
            if (DebugFlags.isDebug) {
                Log.d("AdsDebug", "1. rootView.height: ${(binding as TimerScreenBinding).lyBannerContainer.height}")
            }
        }

        // Fetch the remote config and activate it
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(RemoteConfigCompleteListener())

        // Prints the ad configuration as JSON and in its encrypted form
        if (isDebug) {
            // Builds a debug AdConfig from one range entry (a list holding 999) with five
            // placements, plus a second placement list. Gson serializes it and the JSON is logged.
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
            // Key and IV are read from the ekey and eiv assets as UTF-8 bytes. AES needs a 16, 24
            // or 32 byte key and a 16 byte IV, or cipher.init throws.
            val key = (DebugFlags.readAsset(assets, "ekey") ?: "").toByteArray(charset)
            val iv = (DebugFlags.readAsset(assets, "eiv") ?: "").toByteArray(charset)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            // Base64.DEFAULT inserts line breaks into long output, so the logged cipher text spans
            // several lines.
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

    /**
     * Other event ids are ignored; the extra data is not read.
     */
    override fun onItemAction(eventId: Int, vararg data: Any?) {
        // Only event 256 (back in the single-timer view) is handled. It closes that view.
        if (eventId == 256) {
            removeFragment("SINGLE_VIEW")
        }
    }

    override fun findFragment(tag: String): BaseFragment? {
        // Returns the same lazily built fragment for every "SINGLE_VIEW" lookup and null for any
        // other tag.
        return if (tag == "SINGLE_VIEW") singleViewProvider.value else null
    }

    /**
     * Finds the hint by its "empty_timer" tag inside lyTemplateContainer. An empty list adds the
     * hint only if it is not already there; a non-empty list removes any hint that is present.
     */
    fun toggleEmptyHintView(timers: List<*>) {
        val isDebug = DebugFlags.isDebug
        if (isDebug) {
            Log.d("toggleEmptyHintView", "- 1 : ${timers.size}")
        }

        val emptyView = (binding as TimerScreenBinding).lyTemplateContainer.findViewWithTag<View>("empty_timer")
        if (timers.isEmpty()) {
            if (emptyView == null) {
                val addTimerLayoutView =
                    layoutInflater.inflate(
                        R.layout.layout_empty_timer_view,
                        null,
                        false
                    )
                // The inflated hint must contain btn_add_first_timer, otherwise this throws just
                // like inflateBinding.
                val addTimerView: ImageView? = ViewBindings.findChildViewById<ImageView>(addTimerLayoutView, R.id.btn_add_first_timer)
                if (addTimerView == null) {
                    val resourceName =
                        addTimerLayoutView.resources.getResourceName(R.id.btn_add_first_timer)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                // The hint layout's root is cast to LinearLayout; another root type would throw
                // here.
                val emptyLayout = addTimerLayoutView as LinearLayout
                // The first-timer button opens the templates screen.
                addTimerView.setOnClickListener {
                    MenuClickListener(this, 2).onClick(it)
                }
                val homeBinding = binding as TimerScreenBinding
                // The tag is set before the view is added, so the next call's findViewWithTag
                // finds it and no second copy is added.
                emptyLayout.tag = "empty_timer"
                homeBinding.lyTemplateContainer.addView(emptyLayout)
            }
            // An empty list forces the edit board off, which through the observer in onCreate
            // shows the menu button again.
            editBoard().value = false
        } else {
            if (isDebug) {
                Log.d("toggleEmptyHintView", "emptyView : ${emptyView != null}")
            }
            if (emptyView != null) {
                (binding as TimerScreenBinding).lyTemplateContainer.removeView(emptyView)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the view model is re-initialized each time
        // the screen returns.
        getViewModel().initialize()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_menu -> {
                // The button's screen bounds are taken before the panel is shown and passed to
                // AnchoredViewPositioner for placement.
                val menuBounds = (binding as TimerScreenBinding).btnMenu.locationOnScreen()
                val decorView = window.decorView.rootView as ViewGroup
                // true when the action panel was added to the window just now
                val panelAdded: Boolean
                // The panel is added to the decor view only on the first tap. At that point its
                // background tap hides it and its three entries get menuItemClickListener.
                if (decorView.indexOfChild(getActionPanel().root) == -1) {
                    decorView.addView(getActionPanel().root)
                    getActionPanel().root.setOnClickListener {
                        getActionPanel().root.visibility = View.GONE
                    }
                    val views = arrayOf<View>(
                        getActionPanel().itemAddTimer.root,
                        getActionPanel().itemEditBoard.root,
                        getActionPanel().itemStats.root
                    )
                    ClickUtils.setOnClickListener(menuItemClickListener, *views)
                    panelAdded = true
                } else {
                    panelAdded = false
                }
                val menuContainer = getActionPanel().lyMenuRoot
                // A new positioning listener is added on each tap, anchored to the bounds measured
                // above.
                menuContainer.viewTreeObserver.addOnGlobalLayoutListener(
                    AnchoredViewPositioner(menuContainer, menuBounds, this)
                )
                val panel = getActionPanel()
                // On the first tap the panel is just shown. Later taps pass true when it is not
                // visible and false when it is, so the button toggles it.
                if (panelAdded) {
                    panel.root.visibility = View.VISIBLE
                } else {
                    panel.root.setVisible(getActionPanel().root.visibility != View.VISIBLE)
                }
            }
            R.id.btn_cancel_drag -> {
                // Leaves edit mode and hides the action panel; the edit-board observer then swaps
                // the header buttons back.
                editBoard().value = false
                getActionPanel().root.visibility = View.GONE
            }
            R.id.btn_setting -> {
                SettingActivity.start(this)
            }
        }

    }

    // Members the home helpers (MenuClickListener, TimerHomeObserver, MultiActionHandler,
    // DeleteConfirmationDialog, ItemTransitionListener ...) read.
    @JvmField val timers: ArrayList<TimerBean> = timerList
    @JvmField val mList: ArrayList<TimerBean> = timers
    @JvmField val items: ArrayList<TimerBean> = timers
    /** The timer whose menu is open (MultiActionHandler calls it selected). */
    @JvmField var selectedTimer: TimerBean? = null
    /**
     * Reads and writes selectedTimer, so both names always hold the same value.
     */
    var selected: TimerBean?
        get() = selectedTimer
        set(value) { selectedTimer = value }
    /** The position of the card whose menu is open (MultiActionHandler calls it lastPosition). */
    @JvmField var pendingPosition = -1
    /**
     * Reads and writes pendingPosition, so both names always hold the same value.
     */
    var lastPosition: Int
        get() = pendingPosition
        set(value) { pendingPosition = value }
    /**
     * ComponentFactory.KIND_20 is used directly as the lazy initializer.
     */
    @JvmField val handlerLazy: Lazy<Any?> = lazy(ComponentFactory.KIND_20)
    @JvmField val consentReady = AtomicBoolean(false)
    /**
     * Built on the first getDeleteDialog call and reused after that.
     */
    private val deleteDialog = lazy { MenuBindingFactory(this, 0).invoke() as DeleteConfirmationDialog }

    fun getHomeMenu(): MenuHomeBinding = getActionPanel()

    fun getOverlayBinding(): MenuTimerEditBinding = getTimerMenu()

    fun getDeleteDialog(): DeleteConfirmationDialog = deleteDialog.value

    /**
     * Both callbacks lead to the same empty-hint update.
     */
    fun onTimerListChanged(timers: List<*>) = toggleEmptyHintView(timers)

    fun onTimersChanged(timers: List<*>) = toggleEmptyHintView(timers)

    /**
     * The observer in onCreate, the reset in toggleEmptyHintView and the cancel-drag click all
     * reach the edit-board state through this method, via an unchecked cast of the view model's
     * editBoardState value.
     */
    private fun editBoard(): MutableLiveData<Boolean> = getViewModel().editBoardState.value as MutableLiveData<Boolean>

    companion object : AppCompanion(13, 0)
}
