// Stand-in for RecyclerView's AdapterDataObservable under its R8 name u1.l0_2, as an adapter's field
// `a` (mObservable) is used: d = notifyItemChanged, e = notifyItemRemoved; both hand on to the adapter.
package u1;

import androidx.recyclerview.widget.RecyclerView;

public final class l0_2 {
    private final RecyclerView.Adapter adapter;

    public l0_2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void d(int position) {
        adapter.notifyItemChanged(position);
    }

    public void e(int position) {
        adapter.notifyItemRemoved(position);
    }
}
