/*
 * Tab strategy for a TabLayoutMediator that clears each tab's text, so only the tab's own
 * background shows.
 */
package tabconfig;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The guide's tab strategy: every page gets a plain dot (the tab background), without text.
 * kind is the R8 id of the merged lambda (7 for the guide).
 */
public final class GuideTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public GuideTabConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Position and kind are ignored, so every tab is set up the same way.
        tab.setText(null);
    }
}
