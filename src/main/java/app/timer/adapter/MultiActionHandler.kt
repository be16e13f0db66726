/*
 * Each object pairs a loosely typed target with an integer mode, and which constructor built it
 * decides which role it can play. It can act as an item-click handler, a long-click handler, a
 * bottom-sheet state setter, a dialog builder or a source of a DialogSpec. Every method casts
 * target to the one type its branch needs, so the caller must pair a matching constructor and
 * method, or the cast throws ClassCastException. Item clicks either toggle panel stickiness (mode
 * 0) or fill the statistics detail list (mode 1). Long clicks in any other mode open the timer
 * action menu, and createDialog assembles an AppDialog from DialogParams.
 */
package app.timer.adapter

import actionmode.AppDialog
import actionmode.CheckedAdapter
import actionmode.DialogParams
import actionmode.ItemClickListener
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import actionmode.RecycleListView
import androidx.lifecycle.viewModelScope
import app.startup.BaseActivity
import app.startup.ItemTransitionListener
import app.startup.MenuClickListener
import app.timer.dialog.DialogSpec
import app.timer.dialog.DialogStyle
import app.timer.model.ResultCode
import app.timer.model.TimerRecordItem
import model.TimerStatus
import sorting.AppComparator
import debug.DebugFlags
import util.ViewUtils
import app.timer.view.OnLongClickListener
import app.timer.viewmodel.UpdateTimerTypeTask
import app.timer.viewmodel.TemplateViewModel
import com.dev.timerthread.db.bean.TimerRecord
import com.dev.timerthread.ui.activity.StatisticsActivity
import com.dev.timerthread.ui.activity.TimerHomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import f3.StatisticsBinding
import com.time.multiple.timer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

class MultiActionHandler : ItemActionListener, OnLongClickListener {
    /**
     * Its real type depends on the constructor used, and each method recovers it by casting.
     */
    var target: Any
    /**
     * In the click handlers it picks the branch; for onLongClick it is the bottom-sheet state, and
     * for createDialog it is the theme.
     */
    var mode: Int = 0

    /**
     * Only style 5 yields a DialogStyle, which is the one target toSpec can cast; any other style
     * yields ResultCode.SUCCESS, and mode stays 0.
     */
    constructor(style: Int) {
        target = when (style) {
            5 -> DialogStyle.DEFAULT
            else -> ResultCode.SUCCESS
        }
    }

    constructor(mode: Int, target: Serializable) {
        this.mode = mode
        this.target = target
    }

    /**
     * The theme is resolved from 0 and then resolved again from that result to wrap the context,
     * and the first result is kept as mode for createDialog.
     */
    constructor(context: Context) {
        val style = AppDialog.resolveTheme(0, context)
        target = DialogParams(
            ContextThemeWrapper(
                context,
                AppDialog.resolveTheme(
                    style, context
                )
            )
        )
        mode = style
    }

    /**
     * Mode 0 expects a CategoryViewHolder, mode 1 a StatisticsActivity, and any other mode a
     * TimerHomeActivity for long clicks.
     */
    constructor(target: Any, mode: Int) {
        this.mode = mode
        this.target = target
    }

    companion object {
        @JvmStatic
        fun createDefault(): MultiActionHandler {
            // Style 5 makes target DialogStyle.DEFAULT with mode 0, so toSpec works on the result.
            return MultiActionHandler(5)
        }
    }

    fun toSpec(): DialogSpec {
        // This throws unless target is a DialogStyle.
        return DialogSpec(mode, target as DialogStyle)
    }

    override fun onItemClick(view: View, position: Int) {
        when (mode) {
            0 -> {
                // Category item: toggles whether the timer type stays on the panel
                val categoryHolder = target as CategoryViewHolder
                val fragment = categoryHolder.fragmentRef.fragment
                // getOrNull turns a stale holder position or item position into a silent no-op
                // instead of an exception.
                val category = fragment.templates.getOrNull(categoryHolder.position)
                category?.items?.getOrNull(position)?.let {
                    val viewModel = fragment.viewModel.value as TemplateViewModel
                    // The flag is flipped on the in-memory item first, so readers see the new
                    // value at once, and it is persisted later off the main thread.
                    val stickyOnPanel = !it.timerType.stickyOnPanel
                    it.timerType.stickyOnPanel = stickyOnPanel
                    viewModel.viewModelScope.launch(Dispatchers.Default) {
                        // The suspend body is invoked directly inside a coroutine on
                        // Dispatchers.Default.
                        UpdateTimerTypeTask(viewModel, it, null).invokeSuspend(Unit)
                    }
                }
            }
            1 -> {
                // Statistics item: shows the detail fragment with its records
                val statistics = target as StatisticsActivity
                val statisticsItem = statistics.items.getOrNull(position)
                statisticsItem?.let {
                    (statistics.getBinding() as StatisticsBinding).fContainer.visibility = View.VISIBLE
                    statistics.replaceFragment(R.id.f_container, "f_detail")
                    // If detailFragment is null, nothing is filled.
                    statistics.detailFragment?.let { detail ->
                        val convertTimestampFormat = SimpleDateFormat(
                            "yyyyMMdd", Locale.getDefault()
                        )
                        val timestampMarker: String = ""

                        val records = ArrayList<TimerRecordItem>()
                        // Records are ordered by AppComparator built with 5 before the per-day
                        // flags are computed, so the flags depend on that order.
                        val recordsBeans = statisticsItem.records.sortedWith(
                            AppComparator<TimerRecord>(5)
                        )
                        var lastTimestamp = timestampMarker
                        // The first record of each day is flagged
                        for (recordBean in recordsBeans) {
                            // Dates are formatted in the default time zone. For example, two
                            // records at 09:00 and 17:00 on the same day give the same string, so
                            // the second gets false, while a record on the next day gets true.
                            val convertTimestamp = convertTimestampFormat.format(recordBean.startAt)
                            val record = TimerRecordItem(
                                recordBean, convertTimestamp != lastTimestamp
                            )
                            lastTimestamp = convertTimestamp
                            records.add(record)
                        }
                        // clear then addAll replaces the contents in place, so the fragment keeps
                        // the same list instance.
                        detail.records.clear()
                        detail.records.addAll(records)
                        detail.selectedTimer = it
                    }
                }
            }
            else -> {}
        }
    }

    override fun onItemLongClick(view: View, position: Int) {
        when (mode) {
            // Modes 0 and 1 ignore long clicks.
            0, 1 -> {}
            else -> {
                // Timer item: shows the action panels for the selected timer
                val timerHome = target as TimerHomeActivity
                val timer = timerHome.timers.getOrNull(position)
                timer?.let { timer ->
                    if (DebugFlags.enabled) Log.d("TimerViewModel", "viewPosition -0- $position");
                    // Finished timers get no menu.
                    if (timer.record.status != TimerStatus.FINISH) {
                        // The position and timer are stored on the activity before the menu is
                        // shown.
                        timerHome.lastPosition = position
                        timerHome.selected = timer
                        view.bringToFront()
                        val location = ViewUtils.locationOf(view)
                        val contentSize = intArrayOf(0, 0)
                        // contentSize holds width then height in pixels from the system display
                        // metrics, and it goes to ItemTransitionListener together with the view's
                        // location.
                        Resources.getSystem().displayMetrics.let {
                            contentSize[0] = it.widthPixels;
                            contentSize[1] = it.heightPixels;
                        }
                        val contentView =
                            timerHome.window.decorView.rootView as ViewGroup
                        val status = timer.record.status
                        val timerMenu = timerHome.getTimerMenu()
                        val startTimerItem = timerHome.getTimerMenu().itemStartTimer
                        val pauseTimerItem = timerHome.getTimerMenu().itemPauseTimer
                        val resumeTimerItem = timerHome.getTimerMenu().itemResumeTimer
                        val resetTimerItem = timerHome.getTimerMenu().itemResetTimer
                        val singleViewItem = timerHome.getTimerMenu().itemSingleView
                        val editTimerItem = timerHome.getTimerMenu().itemEditTimer

                        // IDLE shows both the start and edit items, and the reset item shows for
                        // every status other than IDLE. The single-view item's visibility is not
                        // changed here.
                        ViewUtils.setVisible(startTimerItem.root, status == TimerStatus.IDLE)
                        ViewUtils.setVisible(pauseTimerItem.root, status == TimerStatus.RUNNING)
                        ViewUtils.setVisible(resumeTimerItem.root, status == TimerStatus.PAUSED)
                        ViewUtils.setVisible(editTimerItem.root, status == TimerStatus.IDLE)
                        ViewUtils.setVisible(resetTimerItem.root, status != TimerStatus.IDLE)

                        // indexOfChild returns -1 while the menu root is not yet attached to the
                        // decor root, so the view is added and its listeners are set only on the
                        // first long click.
                        val isNewBinding =
                            contentView.indexOfChild(timerHome.getTimerMenu().root) == -1
                        if (isNewBinding) {
                            contentView.addView(timerHome.getTimerMenu().root)
                            timerHome.getTimerMenu().vBlocker.setOnClickListener(
                                MenuClickListener(timerHome, 3)
                            )
                            // All six menu items share one MenuClickListener built with 4, while
                            // the blocker behind them gets one built with 3.
                            BaseActivity.setClickListeners(
                                MenuClickListener(timerHome, 4),
                                startTimerItem.root,
                                pauseTimerItem.root,
                                resumeTimerItem.root,
                                resetTimerItem.root,
                                singleViewItem.root,
                                editTimerItem.root
                            )
                        }
                        // The listener is registered on every long click and receives the pressed
                        // view's location and the screen size.
                        timerMenu.lyMenuRoot.viewTreeObserver.addOnGlobalLayoutListener(
                            ItemTransitionListener(
                                timerMenu.lyMenuRoot,
                                location,
                                contentSize,
                                view,
                                timerHome
                            )
                        )
                        // A freshly attached menu is always shown; on later long clicks it
                        // toggles, so a visible menu is hidden and a hidden one is shown.
                        if (isNewBinding) {
                            timerHome.getTimerMenu().root.visibility = View.VISIBLE
                        } else {
                            val isVisible = timerHome.getTimerMenu().root.visibility == View.VISIBLE
                            ViewUtils.setVisible(timerHome.getTimerMenu().root, !isVisible)
                        }
                    }
                }
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        // The mode is written directly as the behavior's state, and returning true consumes the
        // long click.
        val target = target as BottomSheetBehavior<*>
        target.state = mode
        return true
    }

    fun createDialog(): AppDialog {
        // This needs the DialogParams target that the Context constructor creates, and mode is
        // passed on as the dialog theme.
        val dialogParams = target as DialogParams
        val dialog = AppDialog(dialogParams.context, mode)
        val dialogHelper = dialog.controller
        val view = dialogParams.customView
        // A custom view takes precedence, so title and icon are applied only when no custom view
        // is given.
        if (view != null) {
            dialogHelper.customView = view
        } else {
            dialogParams.title?.let {
                dialogHelper.title = it
                dialogHelper.titleView?.text = it
            }
            dialogParams.icon?.let {
                dialogHelper.icon = it
                // iconId is reset to 0 alongside the drawable, and the icon view is updated only
                // if it exists.
                dialogHelper.iconId = 0
                if (dialogHelper.iconView != null) {
                    dialogHelper.iconView.visibility = View.VISIBLE
                    dialogHelper.iconView.setImageDrawable(it)
                }
            }
        }
        // A list is built when either an adapter or items are present; a supplied adapter is used
        // as is, otherwise a CheckedAdapter is built over items with the single-choice or
        // multi-choice layout.
        if (dialogParams.adapter != null || dialogParams.items != null) {
            val listView = dialogParams.inflater.inflate(
                dialogHelper.listLayout, null
            ) as RecycleListView
            val layoutId = if (dialogParams.isSingleChoice) dialogHelper.singleChoiceLayout
            else dialogHelper.multiChoiceLayout
            dialogHelper.adapter = if (dialogParams.adapter != null) dialogParams.adapter
            else CheckedAdapter(dialogParams.context, layoutId, dialogParams.items)
            dialogHelper.selection = dialogParams.selection
            if (dialogParams.onClickListener != null) {
                // The item-click listener is attached only when an onClickListener was supplied.
                listView.onItemClickListener = ItemClickListener(0, dialogParams, dialogHelper)
            }
            if (dialogParams.isSingleChoice) listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            dialogHelper.listView = listView
        }
        // Whatever the params hold, the dialog is cancelable, cancels on an outside touch, and has
        // its cancel and dismiss listeners cleared.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)

        // A key listener is set only when the params provide one.
        if (dialogParams.onKeyListener != null) {
            dialog.setOnKeyListener(dialogParams.onKeyListener)
        }
        return dialog
    }
}
