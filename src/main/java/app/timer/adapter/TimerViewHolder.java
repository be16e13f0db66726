/*
 * Holder for one timer card that keeps its binding, its owning adapter, and the position and bean
 * from the latest bind.
 */
package app.timer.adapter;

import model.TimerBean;

import binding.LayoutCircleTimerItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TimerViewHolder extends RecyclerView.ViewHolder {
    public final TimerListAdapter adapter;
    public final LayoutCircleTimerItemBinding binding;
    public int position;
    public TimerBean timerBean;

    public TimerViewHolder(TimerListAdapter timerListAdapter, LayoutCircleTimerItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.adapter = timerListAdapter;
        this.binding = itemBinding;
        // -1 marks a holder that has not been bound yet.
        this.position = -1;
    }
}
