// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its R8 name u1.k0_2:
// a() = getItemCount, field a = its observable (see u1.l0_2).
package u1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class k0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final l0_2 a = new l0_2(this);

    public final int a() {
        return getItemCount();
    }
}
