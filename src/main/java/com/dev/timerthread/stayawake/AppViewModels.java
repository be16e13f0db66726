/*
 * Gives callers a view model of the requested class from the provider that MyApp creates, without
 * needing an activity or fragment.
 */
package com.dev.timerthread.stayawake;

import androidx.lifecycle.ViewModel;

import com.dev.timerthread.MyApp;

/**
 * Hands TimerService the application-scoped instance of a view model class, from the app's
 * ViewModel store.
 */
public final class AppViewModels {
    public static <T extends ViewModel> T get(MyApp app, Class<T> modelClass) {
        return app.createViewModelProvider().get(modelClass);
    }
}
