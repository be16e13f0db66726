/*
 * Shows three vertical snapping number wheels side by side in a centred horizontal LinearLayout:
 * 0–23, 0–59 and 0–59, in that order, each given a TimeSelectCallback tagged 0, 1 or 2. hourValue,
 * minuteValue and secondValue hold the chosen numbers, and getSelectedTime converts them to
 * milliseconds. onLayout resizes the wheels to fit the padded width, and onDraw places two dots
 * between them. The constructor must create lyContainer before any wheel, because createWheel adds
 * each wheel to it.
 */
package com.dev.timerthread.ui.view;

import attrs.TimerViewStyleable;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.time.multiple.timer.R;

import java.util.List;

import debug.DebugFlags;
import kotlin.jvm.internal.Intrinsics;
import k2.WheelRecyclerView;
import util.ViewUtils;
import kotlin.ranges.IntRange;
import app.timer.widget.NumberPickerAdapter;
import app.timer.widget.TimeSelectCallback;
import kotlin.collections.CollectionsKt;

public final class TimerSelectView extends FrameLayout {
    public final Paint dividerPaint;
    /**
     * Set in onLayout from getLeft and getTop, which are parent coordinates. onDraw uses only its
     * width and height, so that offset does not shift the dots.
     */
    public final RectF bounds;
    /**
     * Zero when the attribute is absent. setBackgroundResource(0) then removes the wheel
     * background.
     */
    public final int wheelBackgroundRes;
    public WheelRecyclerView minuteRecyclerView;
    public WheelRecyclerView secondRecyclerView;
    public LinearLayout lyContainer;
    public WheelRecyclerView hourRecyclerView;
    /**
     * Each value starts at the first item of its wheel's list, which is 0.
     */
    public int hourValue;
    public int minuteValue;
    public int secondValue;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public final long getSelectedTime() {
        if (DebugFlags.enabled) {
            String msg = "getSelectedTime: " + this.hourValue + " hour " + this.minuteValue + " minute " + this.secondValue + " second";
            Log.d("TimerSelectView", msg);
        }

        // Example: 1 hour, 2 minutes and 3 seconds give 3600 + 120 + 3 = 3723 seconds, or
        // 3,723,000 ms. The largest sum, 86399, fits in an int before the long multiply.
        int hourSeconds = this.hourValue * 60 * 60;
        return (this.minuteValue * 60 + hourSeconds + this.secondValue) * 1000L;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


        RectF bd = this.bounds;
        bd.set((float) this.getLeft() + this.getPaddingLeft(), (float) this.getTop() + this.getPaddingTop(),
                (float) this.getRight() - this.getPaddingRight(), (float) this.getBottom() - this.getPaddingBottom());


        // 82dp rounded to pixels. Example: at density 2 this is 164, so a 600 px wide bounds gives
        // min(164, 200) = 164 per wheel.
        int maxItemWidth = (int) (float) (Resources.getSystem().getDisplayMetrics().density * 82.0F + 0.5);
        int w = (int) bd.width();

        int expectWidth = Math.min(maxItemWidth, w / 3);

        ViewGroup.LayoutParams hourRecyclerViewParams = this.hourRecyclerView.getLayoutParams();
        hourRecyclerViewParams.width = expectWidth;
        // setLayoutParams requests another layout when called from here. The minute and second
        // params objects are edited in place without that call.
        this.hourRecyclerView.setLayoutParams(hourRecyclerViewParams);
        ViewGroup.LayoutParams minuteRecyclerViewParams = this.minuteRecyclerView.getLayoutParams();
        minuteRecyclerViewParams.width = expectWidth;
        ViewGroup.LayoutParams secondRecyclerViewParams = this.secondRecyclerView.getLayoutParams();
        secondRecyclerViewParams.width = expectWidth;

    }

    /**
     * Builds one wheel: adapter, vertical layout manager, snap helper and scroll listener. The
     * wheel is appended to lyContainer, to the right of any wheel added before it. Its first width
     * is a third of bounds, which is still empty when the constructor calls this, so onLayout sets
     * the real width.
     */
    public final WheelRecyclerView createWheel(List items, TimeSelectCallback callback) {
        // Set up
        NumberPickerAdapter adapter = new NumberPickerAdapter(this, items);

        SlowlyLinearlayoutManager layoutManager = new TimerSelectView.SlowlyLinearlayoutManager();
        WheelRecyclerView recyclerView = new WheelRecyclerView(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams((int) bounds.width() / 3, LinearLayout.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundColor(recyclerView.getResources().getColor(android.R.color.holo_green_dark));

        // Example: 24 items give 1199, and 60 items give 2999.
        recyclerView.setScrollRange(items.size() * 50 - 1);
        // the wheel background from the tsvWheelBackground attribute
        recyclerView.setBackgroundResource(wheelBackgroundRes);

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // The listener receives the snap helper, layout manager, items and callback, and works out
        // from them which value to report.
        recyclerView.addOnScrollListener(new SnapScrollListener(snapHelper, layoutManager, items, callback));

        snapHelper.findSnapView(layoutManager);

        ViewGroup container = this.lyContainer;
        // lyContainer is null here only if the constructor had not yet assigned it. In that case
        // an uninitialized-property exception is thrown.
        if (container != null) {
            container.addView(recyclerView);
            return recyclerView;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("lyContainer");
            return null;
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Divider dots between the three wheels
        for (int i = 1; i < 3; i++) {
            RectF bd = this.bounds;
            canvas.drawPoint(i * (bd.width() / 3), bd.height() / 2, this.dividerPaint);
        }

    }

    public TimerSelectView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(ViewUtils.getColor(android.R.color.black));
        // The stroke width sets the size of each divider dot.
        paint.setStrokeWidth(12.0F);
        paint.setAntiAlias(true);
        this.dividerPaint = paint;
        this.bounds = new RectF();
        // A FrameLayout skips onDraw by default; the divider dots need it.
        this.setWillNotDraw(false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, TimerViewStyleable.ATTRS);
        this.wheelBackgroundRes = typedArray.getResourceId(R.styleable.TimerSelectView_tsvWheelBackground, 0);
        // A TypedArray must be recycled after use. The resource ID was already copied into a
        // field.
        typedArray.recycle();
        this.removeAllViews();
        LinearLayout layout = new LinearLayout(this.getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centres the row of wheels inside the frame.
        params.gravity = Gravity.CENTER;

        layout.setLayoutParams(params);
        this.lyContainer = layout;

        this.addView(layout);
        // IntRange is inclusive at both ends, so this list has 24 items, 0 to 23.
        List list = CollectionsKt.toList(new IntRange(0, 23));
        this.hourValue = ((Number) CollectionsKt.first(list)).intValue();

        // Hour, minute and second are created in this order, which places them left to right.
        this.hourRecyclerView = this.createWheel(list, new TimeSelectCallback(this, 0));
        list = CollectionsKt.toList(new IntRange(0, 59));
        this.minuteValue = ((Number) CollectionsKt.first(list)).intValue();

        this.minuteRecyclerView = this.createWheel(list, new TimeSelectCallback(this, 1));
        list = CollectionsKt.toList(new IntRange(0, 59));
        this.secondValue = ((Number) CollectionsKt.first(list)).intValue();

        this.secondRecyclerView = this.createWheel(list, new TimeSelectCallback(this, 2));

    }

    /**
     * A vertical, non-reversed LinearLayoutManager that takes its context from the enclosing view.
     */
    public final class SlowlyLinearlayoutManager extends LinearLayoutManager {
        public SlowlyLinearlayoutManager() {
            super(TimerSelectView.this.getContext(), RecyclerView.VERTICAL, false);
        }

    }
}
