package app.timer.adapter;

import model.TimerBean;

import binding.ColorBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TimerViewHolder extends RecyclerView.ViewHolder {
    public final TimerListAdapter adapter;
    public final ColorBinding binding;
    public int position;
    public TimerBean timerBean;

    public TimerViewHolder(TimerListAdapter timerListAdapter, ColorBinding colorBinding) {
        super(colorBinding.getRoot());
        this.adapter = timerListAdapter;
        this.binding = colorBinding;
        // -1 marks a holder that has not been bound yet. onBindViewHolder sets the real position.
        this.position = -1;
    }
}
