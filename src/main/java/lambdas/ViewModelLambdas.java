/*
 * Each constant is a Function0 for a lazy delegate. TEMPLATE_REPOSITORY returns
 * TimerRepository.instance(), while the other two return a new empty MutableLiveData on every
 * call, so each lazy field gets its own.
 */
package lambdas;

import androidx.lifecycle.MutableLiveData;

import app.timer.data.TimerRepository;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of the lazy fields of TemplateViewModel and TimerRecordViewModel: the live
 * lists their loaders publish to, and the repository they load from.
 */
public enum ViewModelLambdas implements Function0 {
    RECORD_STATISTICS,
    TEMPLATE_CATEGORIES,
    TEMPLATE_REPOSITORY;

    @Override
    public Object invoke() {
        if (this == TEMPLATE_REPOSITORY) {
            return TimerRepository.instance();
        }
        return new MutableLiveData();
    }
}
