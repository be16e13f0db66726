package app.timer.viewmodel;

import androidx.lifecycle.y0_2;

public final class SettingsViewModel extends y0_2 {

    public final y8.j_2 icons;
    public final y8.j_2 colors;

    /**
     * Both holders are built from SettingsLambdas entries; this class never writes them.
     */
    public SettingsViewModel() {
        SettingsLambdas timerTypesLambda = SettingsLambdas.TIMER_TYPES;
        icons = new y8.j_2(timerTypesLambda);
        SettingsLambdas categoriesLambda = SettingsLambdas.CATEGORIES;
        colors = new y8.j_2(categoriesLambda);
    }

}
