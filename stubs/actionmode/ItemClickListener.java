// Stand-in for the list item click lambda of AppCompat's AlertController.AlertParams.createListView:
// a click on a row goes to the params' click listener.
package actionmode;

import android.view.View;
import android.widget.AdapterView;

public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final DialogParams params;
    public final DialogController controller;

    public ItemClickListener(int kind, DialogParams params, DialogController controller) {
        this.kind = kind;
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (params.onClickListener != null) {
            // Unlike AppCompat, which passes the dialog and dismisses lists that are not
            // single-choice, this passes null and never dismisses.
            params.onClickListener.onClick(null, position);
        }
    }
}
