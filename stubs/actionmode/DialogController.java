// Stand-in for AppCompat's AlertController (package-private in appcompat) as the merged dialog
// code of MultiActionHandler reads it: plain fields.
package actionmode;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class DialogController {
    public View customView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public int iconId;
    public ImageView iconView;
    public int listLayout;
    public int singleChoiceLayout;
    public int multiChoiceLayout;
    public ListAdapter adapter;
    public int selection = -1;
    public ListView listView;
}
