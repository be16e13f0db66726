/*
 * Wraps a TemplateListFragment so it can be handed to CategoryAdapter as one object.
 */
package app.timer.ui;

public final class FragmentRef {
    public final TemplateListFragment fragment;

    public FragmentRef(TemplateListFragment groupTemplatesFragment) {
        this.fragment = groupTemplatesFragment;
    }
}
