/*
 * Both constants behave the same: invoke returns a new empty MutableLiveData on every call, and
 * its value stays null until something posts one.
 */
package app.timer.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;

/**
 * The initializers of SettingsViewModel's lazy fields: each makes an empty live list that the
 * edit screen fills (the icons and the colours to choose from).
 */
public enum SettingsLambdas implements Function0 {
    ICONS,
    COLORS;

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }
}
