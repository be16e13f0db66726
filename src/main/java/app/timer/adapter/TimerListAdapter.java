/*
 * Shows the list of timers as cards, each a TimerView with a shape, a name and an icon, and
 * switches the cards between a normal mode and an edit mode. Binding wires each card to its
 * listeners: clicks go to TimerClickListener, saves go through TimerSaveAction to the lazily
 * obtained view model, and the delete button goes to DeleteClickListener. Depending on
 * dragEnabled, a card gets either a touch listener that starts a drag or a long-click listener.
 * The editable, dragEnabled and cardHeight fields are read on every bind, so a change shows only
 * on rows that are bound again.
 */
package app.timer.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ComponentFactory;
import app.startup.TimerHomeHolder;
import app.timer.widget.ShapeBuilder;
import app.timer.widget.ShapeType;
import app.timer.widget.TimerClickListener;

import model.TimerBean;

import binding.LayoutCircleTimerItemBinding;

import kotlin.collections.CollectionsKt;

import com.dev.timerthread.ui.view.PSVDemoView;
import com.dev.timerthread.ui.view.TimerView;
import com.time.multiple.timer.R;

import debug.DebugFlags;

import java.util.List;

import kotlin.random.Random;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.RandomKt;
import kotlin.ranges.RangesKt;

import util.ViewUtils;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TimerListAdapter extends ItemClickAdapter {
    /**
     * Created on first use by the factory initializer; save actions reach the view model through
     * this field.
     */
    public final Lazy viewModel;
    public TimerHomeHolder timerHomeHolder;
    /**
     * Elements are TimerBean and the list is kept by reference, so callers who change it must
     * notify the adapter.
     */
    public final List timerList;
    public ItemTouchHelper touchHelper;
    /**
     * Set in onAttachedToRecyclerView; stays null while the adapter is not attached.
     */
    public RecyclerView recyclerView = null;
    /**
     * When true, bound cards wobble and show the delete button; it is read only at bind time.
     */
    public boolean editable = false;
    /**
     * Chooses, for each bound card, between a touch listener that starts a drag and a long-click
     * listener.
     */
    public boolean dragEnabled = false;
    /**
     * Zero or less keeps the layout's own row height; a positive value makes each row half of this
     * height.
     */
    public int cardHeight = 0;

    public TimerListAdapter(List list) {
        Intrinsics.checkNotNullParameter(list, "timerList");
        this.timerList = list;
        this.viewModel = LazyKt.lazy(ComponentFactory.TIMER_VIEW_MODEL);
    }

    @Override
    public int getItemCount() {
        return this.timerList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TimerViewHolder timerViewHolder = (TimerViewHolder) holder;
        // Positions outside the list return null and leave the holder unchanged.
        TimerBean timerBean2 = (TimerBean) CollectionsKt.getOrNull(this.timerList, position);
        if (timerBean2 == null) {
            return;
        }
        // Position and bean are recorded on the holder, which is passed to the delete and drag
        // listeners below.
        timerViewHolder.position = position;
        timerViewHolder.timerBean = timerBean2;
        TimerListAdapter adapter = timerViewHolder.adapter;
        // The holder's adapter is this same adapter, because onCreateViewHolder passes this.
        int cardHeight = adapter.cardHeight;
        LayoutCircleTimerItemBinding itemBinding = timerViewHolder.binding;
        if (cardHeight > 0) {
            ViewGroup.LayoutParams layoutParams = itemBinding.getRoot().getLayoutParams();
            // For example, cardHeight 800 gives rows 400 high, so two cards fit in one cardHeight.
            layoutParams.height = cardHeight / 2;
        }
        TimerView timerView = (TimerView) itemBinding.timerView;
        Intrinsics.checkNotNull(timerView);
        timerView.timerBean = timerBean2;
        timerView.detailVB.tvName.setText(ViewUtils.toDisplayText(timerBean2.timerType.getName()));
        TimerBean timerBean3 = timerView.timerBean;
        // Each of these guards throws if timerBean were unset; it was assigned just above, so here
        // they pass.
        if (timerBean3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timerBean");
            throw null;
        }
        // The icon is set only for a non-empty icon name; with an empty name a recycled card keeps
        // the image it last showed.
        if (timerBean3.timerType.getIconName().length() > 0) {
            ImageView imageView = timerView.detailVB.ivIcon;
            TimerBean timerBean4 = timerView.timerBean;
            if (timerBean4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timerBean");
                throw null;
            }
            imageView.setImageResource(ViewUtils.getIconResource(timerBean4.timerType.getIconName()));
        }
        PSVDemoView pSVDemoView = timerView.detailVB.psvDemo;
        // A fresh builder on every bind, coloured from this bean's record, so a recycled card
        // never keeps another timer's colour.
        ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.shapeType = ShapeType.CIRCLE;
        shapeBuilder.strokeWidth = ViewUtils.dpToPx(8.0f);
        TimerBean timerBean5 = timerView.timerBean;
        if (timerBean5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timerBean");
            throw null;
        }
        shapeBuilder.color = timerBean5.record.getColor();
        shapeBuilder.filled = false;
        shapeBuilder.startAngle = -90.0f;
        shapeBuilder.progress = 0.0f;
        pSVDemoView.setBuilder(shapeBuilder);
        // The debug message is built only when debug logging is on.
        if (DebugFlags.enabled) {
            Intrinsics.checkNotNullParameter("updateTimer: " + timerBean2, "msg");
            Log.d("TimerView", "updateTimer: " + timerBean2);
        }
        // The refresh runs after the bean and shape are set, so it sees this item's data.
        timerView.refreshState(false);
        timerView.setOnClickListener(new TimerClickListener(timerView, 1));
        // Save kind 0 sends saves to the view model with a callback that stores the saved record
        // on this bean.
        timerView.setSaveDataListener(new TimerSaveAction(adapter, timerBean2, 0));
        TimerView timerView2 = (TimerView) itemBinding.timerView;
        if (adapter.editable) {
            // Edit mode: wobble each card with randomly picked rotation and translation patterns
            timerView2.animateBounce(false);
            // Any earlier wobble is cancelled before a new set replaces it, so a rebound card
            // never runs two sets at once.
            AnimatorSet animatorSet = timerView2.flashAnimator;
            if (animatorSet != null && animatorSet.isRunning()) {
                AnimatorSet animatorSet2 = timerView2.flashAnimator;
                if (animatorSet2 != null) {
                    animatorSet2.cancel();
                }
            }
            timerView2.flashAnimator = new AnimatorSet();
            Random random = Random.Default;
            // An index from 0 to 2 picks a rotation pattern in degrees and sets the cycle length:
            // 0 gives 500 ms, 1 gives 550 ms and 2 gives 600 ms.
            int rotationIndex = RandomKt.nextInt(random, RangesKt.until(0, 3));
            ObjectAnimator duration = ObjectAnimator.ofFloat(timerView2, "rotation", rotationIndex != 0 ? rotationIndex != 1 ? rotationIndex != 2 ? new float[]{0.0f, 0.7f, -0.7f, 0.97999996f, -0.97999996f, 0.0f} : new float[]{0.0f, -0.7f, 0.7f, -0.97999996f, 0.97999996f, 0.0f} : new float[]{0.0f, 0.97999996f, -0.97999996f, 0.7f, -0.7f, 0.0f} : new float[]{0.0f, 0.7f, -0.7f, 0.97999996f, -0.97999996f, 0.0f});
            duration.setDuration((rotationIndex * 50) + 500);
            // The animation runs until it is cancelled.
            duration.setRepeatCount(ValueAnimator.INFINITE);
            duration.setRepeatMode(ValueAnimator.RESTART);
            duration.setInterpolator(new LinearInterpolator());
            // Horizontal shake of up to 2 px; index 0, 1 or 2 gives cycles of 900, 1200 or 1500
            // ms.
            int nextInt = RandomKt.nextInt(random, RangesKt.until(0, 3));
            float[] fArr = nextInt != 0 ? nextInt != 1 ? nextInt != 2 ? new float[]{0.0f, 2 * 1.0f, (-1.0f) * 2, 1.0f, -1.0f, 0.0f} : new float[]{0.0f, (-1.0f) * 2, 1.0f * 2, -1.0f, 1.0f, 0.0f} : new float[]{0.0f, 1.0f, (-1.0f) * 2, 2 * 1.0f, -1.0f, 0.0f} : new float[]{0.0f, 2 * 1.0f, (-1.0f) * 2, 1.0f, -1.0f, 0.0f};
            ObjectAnimator duration2 = ObjectAnimator.ofFloat(timerView2, "translationX", fArr);
            duration2.setDuration((nextInt * 300) + 900);
            duration2.setRepeatCount(ValueAnimator.INFINITE);
            duration2.setRepeatMode(ValueAnimator.RESTART);
            duration2.setInterpolator(new LinearInterpolator());
            // Vertical shake peaks at 2.4 px, and its cycle shrinks as the index grows: 1000, 900
            // or 800 ms.
            int nextInt2 = RandomKt.nextInt(random, RangesKt.until(0, 3));
            ObjectAnimator duration3 = ObjectAnimator.ofFloat(timerView2, "translationY", nextInt2 != 0 ? nextInt2 != 1 ? nextInt2 != 2 ? new float[]{0.0f, 2 * 1.2f, (-1.2f) * 2, 1.2f, -1.2f, 0.0f} : new float[]{0.0f, (-1.2f) * 2, 1.2f * 2, -1.2f, 1.2f, 0.0f} : new float[]{0.0f, 1.2f, (-1.2f) * 2, 2 * 1.2f, -1.2f, 0.0f} : new float[]{0.0f, 2 * 1.2f, (-1.2f) * 2, 1.2f, -1.2f, 0.0f});
            duration3.setDuration(1000 - (nextInt2 * 100));
            duration3.setRepeatCount(ValueAnimator.INFINITE);
            duration3.setRepeatMode(ValueAnimator.RESTART);
            duration3.setInterpolator(new LinearInterpolator());
            AnimatorSet animatorSet3 = timerView2.flashAnimator;
            if (animatorSet3 != null) {
                // All three animators run together without end; their different periods keep each
                // card's motion varied and out of step with its neighbours.
                animatorSet3.playTogether(duration, duration2, duration3);
            }
            AnimatorSet animatorSet4 = timerView2.flashAnimator;
            if (animatorSet4 != null) {
                animatorSet4.start();
            }
        } else {
            // Leaving edit mode cancels the wobble and then resets rotation and offsets, because
            // cancel leaves the view wherever the animation stopped.
            AnimatorSet animatorSet5 = timerView2.flashAnimator;
            if (animatorSet5 != null) {
                animatorSet5.cancel();
            }
            timerView2.setTranslationX(0.0f);
            timerView2.setTranslationY(0.0f);
            timerView2.setRotation(0.0f);
        }
        View imageView2 = itemBinding.btnDelete;
        Intrinsics.checkNotNullExpressionValue(imageView2, "btnDelete");
        // The delete button is visible only in edit mode, but its click listener is attached in
        // both modes.
        ViewUtils.setVisibleIf(imageView2, adapter.editable);
        imageView2.setOnClickListener(new DeleteClickListener(adapter, timerViewHolder));
        // Drag mode installs a touch listener that starts dragging this holder, then returns.
        if (this.dragEnabled) {
            timerView2.setOnTouchListener(new DragStartListener(this, timerViewHolder));
            return;
        }
        // Outside drag mode the touch listener is cleared and long presses are handled for this
        // position instead.
        timerView2.setOnTouchListener(null);
        timerView2.setOnLongClickListener(new ItemLongClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_circle_timer_item, parent, false);
        // missingId is updated before each lookup, so the exception names the first view that is missing.
        int missingId = R.id.btn_delete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_delete);
        if (imageView != null) {
            missingId = R.id.timer_view;
            TimerView timerView = (TimerView) ViewBindings.findChildViewById(inflate, R.id.timer_view);
            if (timerView != null) {
                LayoutCircleTimerItemBinding itemBinding = new LayoutCircleTimerItemBinding((ConstraintLayout) inflate, imageView, timerView, 0);
                return new TimerViewHolder(this, itemBinding);
            }
        }
        // Thrown when either lookup fails, naming the resource held in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The reference is cleared only if the RecyclerView detaching is the one stored.
        if (Intrinsics.areEqual(this.recyclerView, recyclerView)) {
            this.recyclerView = null;
        }
    }
}
