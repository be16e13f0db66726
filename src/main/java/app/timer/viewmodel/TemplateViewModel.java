/*
 * Owns the template screen's state: categoriesState and the repository are both created lazily,
 * and initialize starts CategoryLoader to fill categoriesState.
 */
package app.timer.viewmodel;

import android.util.Log;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import debug.DebugFlags;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import lambdas.ViewModelLambdas;

public final class TemplateViewModel extends ViewModel {

    public final Lazy categoriesState;
    public final Lazy repository;

    public TemplateViewModel() {
        categoriesState = LazyKt.lazy(ViewModelLambdas.TEMPLATE_CATEGORIES);
        repository = LazyKt.lazy(ViewModelLambdas.TEMPLATE_REPOSITORY);
    }


    public final void initialize() {
        if (DebugFlags.enabled) {
            Log.d("TemplateViewModel", "############### initialize #################");
        }
        // Launched in viewModelScope on the IO dispatcher, so the database load stays off the main
        // thread and is cancelled when the view model is cleared; each call starts another load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CategoryLoader(this, null));
    }
}
