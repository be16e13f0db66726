/*
 * Each instance pairs a target with a kind chosen where the listener is attached, and onClick
 * casts the target to the one class that kind expects before acting. Most kinds call a single
 * method on the target: going back, finishing a page, notifying a fragment, cancelling or closing
 * a dialog, or toggling a password control. The two input kinds change the field's text view and
 * then call refresh so the field can redraw its own state.
 */
package app.timer.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import calendar.CalendarDialog;

import com.dev.timerthread.ui.activity.TemplateActivity;
import com.dev.timerthread.ui.activity.WebPage;

import debug.DebugFlags;
import input.InputField;
import input.PasswordField;
import input.PasswordToggle;
import model.TemplateCategory;
import app.timer.ui.BaseFragment;
import app.timer.ui.TemplateListFragment;
import util.CancelableDialog;

/**
 * Click listener shared by several views; {@code kind} selects what a click on {@code target} does.
 */
public final class ViewClickListener implements View.OnClickListener {

    /**
     * Selects the action in onClick, and therefore the type target must have. A mismatch fails
     * with ClassCastException on click.
     */
    public final int kind;

    /**
     * The target is held as Object because its class depends on kind; it is cast again on every
     * click.
     */
    public final Object target;

    public ViewClickListener(@NonNull Object target, int kind) {
        super();

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                CategoryViewHolder holder = (CategoryViewHolder) this.target;
                // clicking the category title collapses or expands its template list
                if (DebugFlags.enabled) {
                    // Logged before and after the toggle so both states of the flag show up.
                    Log.d("TemplateCategoryAdapter", "cateClicked: " + holder.selectedCategory);
                }

                TemplateCategory c = holder.selectedCategory;
                // A holder that has not been bound yet has no category, so the click only logs.
                if (c != null) {
                    // The collapsed flag is stored on the category object itself, not on the
                    // holder.
                    c.collapsed = !c.collapsed;
                    // updateExpanded receives the changed category so the holder can redraw its
                    // list for the new flag.
                    holder.updateExpanded(c);
                }
                if (DebugFlags.enabled) {
                    Log.d("TemplateCategoryAdapter", "cateClicked: " + holder.selectedCategory);
                }
                break;


            case 1: {
                TemplateActivity activity = (TemplateActivity) this.target;
                // Going through onBackPressed lets the activity's own back handling run instead of
                // a direct finish.
                activity.onBackPressed();
                break;
            }


            case 2: {
                Activity activity = (WebPage) this.target;
                activity.finish();
                break;
            }


            case 3: {
                BaseFragment fragment = (TemplateListFragment) this.target;
                fragment.notifyClick(16);
                break;
            }


            case 4: {
                CancelableDialog dialog = (CancelableDialog) this.target;
                dialog.cancel();
                break;
            }


            case 5: {
                CalendarDialog dialog = (CalendarDialog) this.target;
                dialog.close();
                break;
            }


            case 6: {
                com.google.android.material.datepicker.l_2 owner =
                        (com.google.android.material.datepicker.l_2) this.target;
                owner.k();
                throw null;
            }


            case 7: {
                InputField ownerField = (InputField) this.target;
                // clear button: empties the field's text
                if (ownerField.editText != null) {
                    Editable text = ownerField.editText.getText();
                    // clear() empties the existing Editable in place rather than setting a new
                    // text.
                    if (text != null) text.clear();
                    // refresh runs only when an EditText exists. It runs even when getText
                    // returned null.
                    ownerField.refresh();
                }
                break;
            }


            case 8: {
                PasswordToggle toggle = (PasswordToggle) this.target;
                toggle.toggle();
                break;
            }


            // Every kind not listed above lands here, including negative values.
            default: {
                PasswordField ownerField = (PasswordField) this.target;
                // toggle the password visibility between plain text and masked text, keeping the
                // cursor position
                if (ownerField.textView != null) {
                    // Read before the transformation method changes. -1 means no selection, so
                    // nothing is restored.
                    final int startSe = ownerField.textView.getSelectionEnd();

                    // True when the text is currently masked. Passing null then shows it in plain
                    // text.
                    boolean isNormal = (ownerField.textView
                            .getTransformationMethod() instanceof PasswordTransformationMethod);
                    // Swapping the transformation method resets the cursor, which is why the
                    // selection end is read above and restored below.
                    ownerField.textView.setTransformationMethod(
                            isNormal ? null : PasswordTransformationMethod.getInstance()
                    );
                    if (startSe >= 0) {
                        // Only the end is restored, so a selected range collapses to a cursor at
                        // its end.
                        ownerField.textView.setSelection(startSe);
                    }
                    // refresh runs after the cursor is restored, and only when the field has a
                    // text view.
                    ownerField.refresh();
                }
                break;
            }
        }
    }
}
