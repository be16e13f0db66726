/*
 * Supplies a RecyclerView with rows that each show one number from a list, repeating the list many
 * times over. Each row is a FrameLayout holding a centred 32sp TextView tagged "number". Binding
 * finds that TextView by its tag and writes the number for the row's position into it.
 */
package app.timer.widget;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dev.timerthread.ui.view.TimerSelectView;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NumberPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TimerSelectView selectView;
    public final List numbers;

    public NumberPickerAdapter(TimerSelectView selectView, List numbers) {
        this.selectView = selectView;
        this.numbers = numbers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are built in code with the select view's context. The tag set below is what
        // onBindViewHolder uses to find the TextView again.
        FrameLayout container = new FrameLayout(this.selectView.getContext());
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(this.selectView.getContext());
        text.setTag("number");
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32.0F);
        text.setSingleLine(true);
        text.setGravity(Gravity.CENTER);
        text.setPadding(10, 10, 10, 10);
        text.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(text);
        return new NumberViewHolder(container);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NumberViewHolder numberHolder = (NumberViewHolder) holder;
        int size = this.numbers.size();
        // Wraps the endless position back into the list, e.g. with 60 numbers, position 125 maps
        // to index 5. An empty list gives a count of 0, so this is not reached with size 0.
        int realPosition = position % size;
        // The elements must be Integer, or the cast throws. getOrNull returns null for an index
        // out of range, and then the row keeps its old text.
        Number number = (Integer) CollectionsKt.getOrNull(this.numbers, realPosition);
        if (number != null) {
            int value = number.intValue();
            ((TextView) numberHolder.container.findViewWithTag("number")).setText(String.valueOf(value));
        }

    }

    // The numbers repeat so the list seems endless when scrolled
    @Override
    public int getItemCount() {
        // Repeats the list 100 times, e.g. 24 hour values give 2400 rows. The product overflows
        // int only beyond about 21 million numbers.
        return this.numbers.size() * 100;
    }

}
