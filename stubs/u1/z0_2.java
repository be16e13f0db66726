// Stand-in for RecyclerView.OnScrollListener under its R8 name u1.z0_2:
// a(newState, recyclerView) = onScrollStateChanged, b = onScrolled.
package u1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class z0_2 extends RecyclerView.OnScrollListener {
    public void a(int newState, RecyclerView recyclerView) {
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        a(newState, recyclerView);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
