/*
 * Holder for one timeline row that keeps its view binding and the owning adapter, so binding code
 * can reach that adapter's shared formatters and list size.
 */
package app.timer.adapter;

import binding.LayoutRecordTimelineItemBinding;

public final class TimelineViewHolder extends BaseViewHolder {
    public final TimelineAdapter adapter;
    public final LayoutRecordTimelineItemBinding binding;

    public TimelineViewHolder(TimelineAdapter timelineAdapter, LayoutRecordTimelineItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = timelineAdapter;
        this.binding = itemBinding;
    }
}
