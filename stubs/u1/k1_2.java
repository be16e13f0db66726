// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its R8 name u1.k1_2
// (a = itemView). recycler.RecyclerHolder and recycler.RecyclerViewHolder are the same class.
package u1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class k1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public k1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
