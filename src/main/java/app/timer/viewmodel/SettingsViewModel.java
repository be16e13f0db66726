/*
 * Holds two lazily created values, icons and colors, each built by its SettingsLambdas initializer
 * on the first getValue call.
 */
package app.timer.viewmodel;

import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsViewModel extends ViewModel {

    public final Lazy icons;
    public final Lazy colors;

    public SettingsViewModel() {
        icons = LazyKt.lazy(SettingsLambdas.ICONS);
        colors = LazyKt.lazy(SettingsLambdas.COLORS);
    }

}
