/*
 * Wraps the image-and-texts binding of a guide page, so the adapter reads the page's views from
 * binding instead of looking them up.
 */
package app.timer.adapter;

import android.widget.LinearLayout;

import binding.ImageTextsBinding;

public final class GuidePageViewHolder extends BaseViewHolder {
    public final ImageTextsBinding binding;

    public GuidePageViewHolder(ImageTextsBinding binding) {
        // The binding root must be a LinearLayout, or the cast fails.
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
