/*
 * Holds a template category header and its nested RecyclerView under a ConstraintLayout root. The
 * class defines no inflate or bind, so only the constructor builds it. Unlike most of these
 * bindings, the root is a public field named root, so callers can read it directly as well as
 * through getRoot.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_template_category: a category title with its fold arrow over the nested
 * list of its templates. CategoryAdapter looks the views up itself.
 */
public final class LayoutTemplateCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivFolderIndicator;
    public final RecyclerView rvTemplateList;
    public final TextView tvCateTitle;
    public final View vBg;

    public LayoutTemplateCategoryBinding(ConstraintLayout root, ImageView ivFolderIndicator,
            RecyclerView rvTemplateList, TextView tvCateTitle, View vBg) {
        this.root = root;
        this.ivFolderIndicator = ivFolderIndicator;
        this.rvTemplateList = rvTemplateList;
        this.tvCateTitle = tvCateTitle;
        this.vBg = vBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
