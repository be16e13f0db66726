// Stand-in for androidx.recyclerview.widget.ItemTouchHelper under its R8 name u1.w_2 (the same class
// as recycler.TouchHelper).
package u1;

import androidx.recyclerview.widget.ItemTouchHelper;

public class w_2 extends recycler.TouchHelper {
    public w_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
