package app.timer.viewmodel;

import android.util.Log;
import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.y0_2;

import debug.DebugFlags;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import lambdas.ViewModelLambdas;


public final class TemplateViewModel extends y0_2 {

    public final y8.j_2 categoriesState;
    public final y8.j_2 repository;

    public TemplateViewModel() {
        ViewModelLambdas categoriesLambda = ViewModelLambdas.TEMPLATE_CATEGORIES;
        categoriesState = new y8.j_2(categoriesLambda);
        ViewModelLambdas repositoryLambda = ViewModelLambdas.TEMPLATE_REPOSITORY;
        repository = new y8.j_2(repositoryLambda);
    }


    /**
     * Every call launches a new CategoryLoader, so repeated calls reload and republish
     * categoriesState.
     */
    public final void initialize() {
        if (DebugFlags.enabled) {
            Log.d("TemplateViewModel", "############### initialize #################");
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CategoryLoader(this, null));
    }
}
