package app.timer.adapter;

import recycler.RecyclerViewAdapter;

public abstract class ItemClickAdapter extends RecyclerViewAdapter {
    /**
     * May be null. Clicks are only forwarded while it is set.
     */
    public ItemActionListener listener;
}
