// Stand-in for AppCompat's AlertController.CheckedItemAdapter (package-private in appcompat): an
// ArrayAdapter over the dialog's items.
package actionmode;

import android.content.Context;
import android.widget.ArrayAdapter;

public class CheckedAdapter extends ArrayAdapter<CharSequence> {
    public CheckedAdapter(Context context, int resource, CharSequence[] items) {
        super(context, resource, android.R.id.text1, items);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
