package com.dev.timerthread.stayawake;

import androidx.lifecycle.ViewModel;

import com.dev.timerthread.MyApp;

/**
 * Hands TimerService the application-scoped instance of a view model class, from the app's
 * ViewModel store.
 */
public final class ProxyRetrofitClient {
    public static <T extends ViewModel> T getService(MyApp app, Class<T> serviceClass) {
        return app.createViewModelProvider().get(serviceClass);
    }
}
