/*
 * Function1 used as an observer that copies each published list into the fragment's templates and
 * then refreshes the adapter. The list is cleared first, so a null value leaves it empty rather
 * than stale. kind is only stored, and invoke behaves the same for every value.
 */
package callbacks;

import java.util.List;

import app.timer.adapter.CategoryAdapter;
import app.timer.ui.TemplateListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observer callback of TemplateListFragment (kind 3): each published category list replaces the
 * fragment's templates, and the category list is redrawn.
 */
public final class CategoryObserver extends Lambda implements Function1 {
    public final TemplateListFragment fragment;
    public final int kind;

    public CategoryObserver(TemplateListFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        TemplateListFragment fragment = this.fragment;
        fragment.templates.clear();
        if (value != null) {
            fragment.templates.addAll((List) value);
        }
        CategoryAdapter adapter = fragment.mAdapter;
        if (adapter == null) {
            // A value published before mAdapter is set throws
            // UninitializedPropertyAccessException, after templates has already been replaced.
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
