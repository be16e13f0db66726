// Stand-in for androidx.recyclerview.widget.ItemTouchHelper under the invented name
// recycler.TouchHelper; u1.w_2 is the same class.
package recycler;

import androidx.recyclerview.widget.ItemTouchHelper;

public class TouchHelper extends ItemTouchHelper {
    public TouchHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
