/*
 * Handles clicks on the fullscreen timer's overlay, with the behavior chosen by kind. Kind 0 only
 * hides the overlay root. Any other kind first checks whether the clicked view is the edit-timer
 * item. If so, it starts TimerEditActivity with the owner's current TimerBean under
 * "extra_timer_bean", then hides the overlay.
 */
package app.timer.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dev.timerthread.ui.activity.TimerEditActivity;
import com.time.multiple.timer.R;

import model.TimerBean;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayClickListener implements View.OnClickListener {
    /**
     * 0 selects hide-only; every other value selects the edit-then-hide branch.
     */
    public final int kind;
    public final TimerFullscreenFragment owner;

    public OverlayClickListener(TimerFullscreenFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        TimerFullscreenFragment timerFullscreenFragment = this.owner;
        // Kind 0 only hides the overlay; otherwise the edit item opens the editor before hiding it
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(timerFullscreenFragment, "this$0");
                View view2 = timerFullscreenFragment.getOverlayBinding().rootView;
                Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                // GONE, so the hidden overlay also takes no layout space.
                view2.setVisibility(View.GONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(timerFullscreenFragment, "this$0");
                // A null view gives a null id, which skips the launch but still hides the overlay.
                Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
                if (valueOf != null && valueOf.intValue() == R.id.item_edit_timer) {
                    TimerBean timerBean = timerFullscreenFragment.timerBean;
                    if (timerBean != null) {
                        FragmentActivity activity = timerFullscreenFragment.getActivity();
                        if (activity != null) {
                            // No launch happens from a finishing activity. A null bean or a
                            // detached fragment also skips it.
                            if (!activity.isFinishing()) {
                                Intent intent = new Intent(activity, (Class<?>) TimerEditActivity.class);
                                intent.putExtra("extra_timer_bean", timerBean);
                                activity.startActivity(intent);
                            }
                        }
                    }
                }
                // Hiding runs for every click in this branch, whether or not the editor was
                // started.
                View view3 = timerFullscreenFragment.getOverlayBinding().rootView;
                Intrinsics.checkNotNullExpressionValue(view3, "getRoot(...)");
                view3.setVisibility(View.GONE);
                return;
        }
    }
}
