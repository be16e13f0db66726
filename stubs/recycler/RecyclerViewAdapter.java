// Stand-in for RecyclerView.Adapter under the invented name recycler.RecyclerViewAdapter (the same
// class as u1.k0_2). Subclasses create holders in onCreateViewHolder(RecyclerView), the real
// onCreateViewHolder(ViewGroup, int) without the view type R8 dropped; notifyChanged =
// notifyDataSetChanged.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewAdapter extends u1.k0_2 {

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }

    public final void notifyChanged() {
        notifyDataSetChanged();
    }
}
