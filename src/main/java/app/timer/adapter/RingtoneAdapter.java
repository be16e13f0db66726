/*
 * Lists ringtone rows, each showing a title, a checkmark for the selected entry and a divider.
 * onCreateViewHolder inflates the row layout and checks that its three child views exist before
 * building a RingtoneViewHolder. onBindViewHolder chooses the row's look from the ordinal of the
 * ringtone's type. Each bind attaches a click listener that carries the position passed to that
 * bind.
 */
package app.timer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.time.multiple.timer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import databinding.ItemRingtoneBinding;
import helper.RingtoneHelper;
import model.RingtoneItem;
import util.ViewUtils;
import androidx.viewbinding.ViewBindings;

/**
 * Lists ringtone rows. A click on a row reports its bound position through RowClickListener kind 0.
 */
public final class RingtoneAdapter extends ItemClickAdapter {

    /**
     * The list object given to the constructor, not copied; getItemCount and binding both read it
     * directly.
     */
    public final List ringtones;

    public RingtoneAdapter(
            @NonNull ArrayList ringtoneList,
            @NonNull RingtoneHelper ringtoneHelper) {
        this.ringtones = ringtoneList;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ringtone_list, parent, false);
        // id of the view that is looked up next, reported if it is missing
        int missingId = R.id.divider;
        // Each lookup that succeeds advances missingId, so the exception names the first required
        // view that is absent.
        MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(view, R.id.divider);
        if (divider != null) {
            missingId = R.id.iv_selected;
            ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_selected);
            if (ivSelected != null) {
                missingId = R.id.tv_ringtone_title;
                TextView tvRingtoneTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ringtone_title);
                if (tvRingtoneTitle != null) {
                    // The root of the row layout is cast to ConstraintLayout for the binding.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    ItemRingtoneBinding binding = new ItemRingtoneBinding(constraintLayout, divider, ivSelected, tvRingtoneTitle);
                    return new RingtoneViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                (view.getResources().getResourceName(missingId))));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, int position) {
        RingtoneViewHolder holder = (RingtoneViewHolder) baseHolder;

        // getOrNull yields null for an out-of-range position, and the bind then returns before any
        // view or listener is changed.
        RingtoneItem r = (RingtoneItem) CollectionsKt.getOrNull(this.ringtones, position);
        if (r == null) {
            return;
        }

        // Only ordinals 0 and 1 set the title, the checkmark and the divider.
        switch (r.type.ordinal()) {
            case 0:
                // The name is wrapped in a label, for example a name of "Chime" is shown as
                // "Default(Chime)".
                holder.binding.tvRingtoneTitle.setText("Default(" + r.name + ")");
                ImageView ivSelected = holder.binding.ivSelected;
                ViewUtils.setVisible(ivSelected, r.selected);

                MaterialDivider divider = holder.binding.divider;
                // The divider is visible under a type-0 row and gone under a type-1 row.
                divider.setVisibility(View.VISIBLE);
                break;


            case 1:
                holder.binding.tvRingtoneTitle.setText(r.name);
                ivSelected = holder.binding.ivSelected;
                ViewUtils.setVisible(ivSelected, r.selected);

                divider = holder.binding.divider;
                divider.setVisibility(View.GONE);
                break;
        }

        // A new listener is set on every bind with the position from this bind; 0 is the kind of
        // click it reports.
        holder.binding.getRoot().setOnClickListener(new RowClickListener(this, position, 0));
    }

    @Override
    public final int getItemCount() {
        return this.ringtones.size();
    }
}
