package app.timer.viewmodel;

import android.util.Log;

import androidx.lifecycle.y0_2;

import debug.DebugFlags;

import j9.a_2;

import lambdas.ViewModelLambdas;

import t4.b_2;

import v9.e0_2;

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
        a_2.y(b_2.f(this), e0_2.b, new CategoryLoader(this, null), 2);
    }
}
