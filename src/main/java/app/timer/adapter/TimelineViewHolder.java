package app.timer.adapter;

import binding.TemplateBinding;

/**
 * Keeps its adapter so a bind can reach the shared date and time formats.
 */
public final class TimelineViewHolder extends BaseViewHolder {
    public final TimelineAdapter adapter;
    public final TemplateBinding binding;

    public TimelineViewHolder(TimelineAdapter timelineAdapter, TemplateBinding templateBinding) {
        super(templateBinding.root);
        this.adapter = timelineAdapter;
        this.binding = templateBinding;
    }
}
