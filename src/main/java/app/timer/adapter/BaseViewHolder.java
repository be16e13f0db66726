package app.timer.adapter;

import android.view.ViewGroup;

import recycler.RecyclerHolder;

/**
 * Base for holders whose root is a ViewGroup. It adds no behavior of its own.
 */
public abstract class BaseViewHolder extends RecyclerHolder {
    public BaseViewHolder(ViewGroup holder) {
        super(holder);
    }
}
