// Stand-in for androidx.recyclerview.widget.SnapHelper under its R8 name u1.d0_2 (c = findSnapView).
// The one snap helper the code builds is the LinearSnapHelper (u1.SnapHelper), so this extends it.
package u1;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class d0_2 extends LinearSnapHelper {
    public View c(RecyclerView.LayoutManager layoutManager) {
        return findSnapView(layoutManager);
    }
}
