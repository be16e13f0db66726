/*
 * Holds a ringtone row's divider, selection mark and title under its ConstraintLayout root. The
 * class defines no inflate or bind, so only the constructor builds it. The root stays private and
 * is exposed through getRoot, which the ViewBinding interface requires.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_ringtone_list, one row of the alarm sound list: title, the selected mark
 * and the divider under the default sound. RingtoneAdapter looks the views up itself.
 */
public final class ItemRingtoneBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialDivider divider;
    public final ImageView ivSelected;
    public final TextView tvRingtoneTitle;

    public ItemRingtoneBinding(ConstraintLayout rootView, MaterialDivider divider, ImageView ivSelected,
            TextView tvRingtoneTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivSelected = ivSelected;
        this.tvRingtoneTitle = tvRingtoneTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
