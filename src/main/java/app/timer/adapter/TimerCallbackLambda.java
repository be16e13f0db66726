/*
 * A single Kotlin Function1 whose behaviour is chosen by an integer type code fixed at
 * construction and tied to one TimerBean. Codes 0 and 2 take a TimerRecord and store it on the
 * bean, ignoring null. Code 1 sets up a ShapeBuilder as an unfilled circle coloured by the bean's
 * record. Any other code acts as a predicate that tells whether another TimerBean has the same
 * timer type id. TimerSaveAction builds codes 0 and 2 as the callback it hands to saveRecord.
 */
package app.timer.adapter;

import app.timer.widget.ShapeBuilder;
import app.timer.widget.ShapeType;

import model.TimerBean;

import com.dev.timerthread.db.bean.TimerRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ViewUtils;

public final class TimerCallbackLambda extends Lambda implements Function1 {
    /**
     * 0 and 2 mean record update, 1 means shape setup, and any other value means type-id match.
     */
    public final int type;
    public final TimerBean bean;

    public TimerCallbackLambda(int type, TimerBean bean) {
        super(1);
        this.type = type;
        this.bean = bean;
    }

    /**
     * Whatever the type, a non-null record replaces bean.record and null leaves the previous
     * record in place.
     */
    public final void updateRecord(TimerRecord timerRecord) {
        switch (this.type) {
            case 0:
                if (timerRecord != null) {
                    TimerBean timerBean = this.bean;
                    timerBean.record = timerRecord;
                    break;
                }
                break;
            default:
                if (timerRecord != null) {
                    TimerBean timerBean2 = this.bean;
                    timerBean2.record = timerRecord;
                    break;
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        boolean sameType = false;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                updateRecord((TimerRecord) obj);
                break;
            case 1:
                ShapeBuilder shapeBuilder = (ShapeBuilder) obj;
                Intrinsics.checkNotNullParameter(shapeBuilder, "it");
                // These are the same shape settings TimerListAdapter uses when binding a card: 8dp
                // stroke, unfilled, start angle -90, zero progress.
                shapeBuilder.shapeType = ShapeType.CIRCLE;
                shapeBuilder.strokeWidth = ViewUtils.dpToPx(8.0f);
                // Reads bean.record, so the bean must already hold a record when this branch runs.
                shapeBuilder.color = this.bean.record.getColor();
                shapeBuilder.filled = false;
                shapeBuilder.startAngle = -90.0f;
                shapeBuilder.progress = 0.0f;
                break;
            case 2:
                updateRecord((TimerRecord) obj);
                break;
            default:
                TimerBean timerBean = (TimerBean) obj;
                Intrinsics.checkNotNullParameter(timerBean, "it");
                // Compares only timer type ids: types 3 and 3 give true, while 3 and 4 give false.
                if (timerBean.timerType.getId() == this.bean.timerType.getId()) {
                    sameType = true;
                }
                return Boolean.valueOf(sameType);
        }
        // Every type except the id match returns Unit.
        return unit;
    }
}
