// Stand-in for RecyclerView.ViewHolder under the invented name recycler.RecyclerViewHolder; the same
// class as u1.k1_2.
package recycler;

import android.view.View;

public abstract class RecyclerViewHolder extends u1.k1_2 {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
