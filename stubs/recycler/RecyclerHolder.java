// Stand-in for RecyclerView.ViewHolder under the invented name recycler.RecyclerHolder; the same
// class as u1.k1_2.
package recycler;

import android.view.View;

public abstract class RecyclerHolder extends u1.k1_2 {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
