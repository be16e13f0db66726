/*
 * Abstract RecyclerView holder base that only passes its root view up to RecyclerView.ViewHolder.
 */
package app.timer.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(ViewGroup holder) {
        super(holder);
    }
}
