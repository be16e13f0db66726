// Stand-in for AppCompat's AlertController.RecycleListView (package-private in appcompat, so the
// merged dialog code of MultiActionHandler cannot name it): the dialog's list view.
package actionmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class RecycleListView extends ListView {
    public RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
