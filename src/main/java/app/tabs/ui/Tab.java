/*
 * Holds one tab's custom view, parent layout, tab view, icon, text and description; position and
 * tabIndex both start at -1.
 */
package app.tabs.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class Tab {
    public View customView;

    public TabLayout parent;

    public TabView tabView;

    public Drawable icon;

    public CharSequence text;

    public CharSequence contentDescription;

    public int position = -1;
    public int tabIndex = -1;
}
