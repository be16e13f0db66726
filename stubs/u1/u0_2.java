// Stand-in for RecyclerView.LayoutManager under its R8 name u1.u0_2: K = getPosition, the adapter
// layout position kept in the view's RecyclerView.LayoutParams.
package u1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class u0_2 {
    private u0_2() {
    }

    public static int K(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }
}
