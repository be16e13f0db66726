/*
 * Inflates the home action panel and binds it. Each of the three entries is wrapped in a kind-0
 * ColorBinding, so callers reach every entry's icon and title. inflate passes a null parent, so
 * the returned root is detached and the caller must add it to a container. bind checks the four
 * ids in order and stops at the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.time.multiple.timer.R;

/**
 * View binding of menu_home, the home action panel (TimerHomeActivity calls it
 * ActionPanelBinding): add timer, edit board and stats items in ly_menu_root.
 */
public final class MenuHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ColorBinding itemAddTimer;
    public final ColorBinding itemEditBoard;
    public final ColorBinding itemStats;
    public final LinearLayout lyMenuRoot;

    public MenuHomeBinding(ConstraintLayout root, ColorBinding itemAddTimer, ColorBinding itemEditBoard,
                           ColorBinding itemStats, LinearLayout lyMenuRoot) {
        this.root = root;
        this.itemAddTimer = itemAddTimer;
        this.itemEditBoard = itemEditBoard;
        this.itemStats = itemStats;
        this.lyMenuRoot = lyMenuRoot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MenuHomeBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater does not apply the layout params of the root tag; the
        // caller supplies them when it attaches the view.
        return bind(inflater.inflate(R.layout.menu_home, null, false));
    }

    /**
     * Each nested if runs only after the previous lookup succeeded, so when the code falls out, id
     * holds the id of the view that came back null.
     */
    public static MenuHomeBinding bind(View rootView) {
        int id = R.id.item_add_timer;
        View itemAddTimer = ViewBindings.findChildViewById(rootView, id);
        if (itemAddTimer != null) {
            id = R.id.item_edit_board;
            View itemEditBoard = ViewBindings.findChildViewById(rootView, id);
            if (itemEditBoard != null) {
                id = R.id.item_stats;
                View itemStats = ViewBindings.findChildViewById(rootView, id);
                if (itemStats != null) {
                    id = R.id.ly_menu_root;
                    LinearLayout lyMenuRoot = ViewBindings.findChildViewById(rootView, id);
                    if (lyMenuRoot != null) {
                        // ColorBinding.bind casts each entry to FrameLayout, and it throws if the
                        // entry's icon or title is missing.
                        return new MenuHomeBinding((ConstraintLayout) rootView, ColorBinding.bind(itemAddTimer),
                                ColorBinding.bind(itemEditBoard), ColorBinding.bind(itemStats), lyMenuRoot);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
