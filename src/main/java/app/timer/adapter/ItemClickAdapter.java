/*
 * Adapter base that carries a public, assignable item action listener shared by its subclasses.
 */
package app.timer.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemClickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ItemActionListener listener;
}
