/*
 * Builds the template screen's category list off the main thread. It loads every stored category
 * and every timer type from the repository, attaches to each category the types whose ids it
 * lists, wraps the result in TemplateCategory and TemplateItem objects, and posts the list to the
 * view model's categoriesState live data. TemplateViewModel.initialize launches it on the IO
 * dispatcher. As with the other loaders, create makes a fresh instance bound to the new
 * continuation, and invokeSuspend does all the work in one pass with no suspension point.
 */
package app.timer.viewmodel;

import android.util.Log;
import androidx.lifecycle.MutableLiveData;

import com.dev.timerthread.db.bean.TimerCategory;
import com.dev.timerthread.db.bean.TimerType;

import debug.DebugFlags;

import java.util.ArrayList;
import java.util.List;

import model.TemplateCategory;
import model.TemplateItem;

import app.timer.data.TimerRepository;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CategoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TemplateViewModel this$0;

    public CategoryLoader(TemplateViewModel templateViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = templateViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each invocation works on its own instance, which keeps each run's continuation separate;
        // the value invokeSuspend returns is dropped and Unit is returned instead.
        CategoryLoader loader = (CategoryLoader) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CategoryLoader(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);

        TemplateViewModel viewModel = this.this$0;

        ArrayList<TimerCategory> categories = ((TimerRepository) viewModel.repository.getValue()).loadCategories();
        Lazy repository = viewModel.repository;
        // This second load only feeds enabledKeyCodes, which is used solely in the debug log.
        ArrayList<TimerCategory> enabled = ((TimerRepository) repository.getValue()).loadCategories();

        List enabledKeyCodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(enabled, 10));
        for (TimerCategory enabledCategory : enabled) {
            ((ArrayList<String>) enabledKeyCodes).add(enabledCategory.getKeyCode());
        }

        List items = ((TimerRepository) repository.getValue()).loadTypes();

        ArrayList<TemplateCategory> updateCategories = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        int index = 0;
        for (TimerCategory timerCategory : categories) {

            // Matching types keep the order loadTypes returned them in, not the order of
            // getTypeIds, and a type listed by two categories appears in both.
            ArrayList<TimerType> matchingTypes = new ArrayList<>();
            for (Object item : items) {
                TimerType type = (TimerType) item;
                if (timerCategory.getTypeIds().contains(type.getId())) {
                    matchingTypes.add(type);
                }
            }
            // This overwrites the type list on the TimerCategory object the repository returned,
            // and the loop below reads that list back.
            timerCategory.setTypeList(CollectionsKt.toMutableList(matchingTypes));

            var category = new TemplateCategory(timerCategory.getKeyCode());

            Iterable<TimerType> typeList = (Iterable) timerCategory.getTypeList();
            ArrayList types = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeList, 10));
            for (TimerType type : typeList) {
                types.add(new TemplateItem(type));
            }
            category.items = CollectionsKt.toMutableList(types);

            category.title = timerCategory.getTitle("en");
            // Only the first category starts expanded: with three categories, collapsed becomes
            // false, true, true.
            category.collapsed = index != 0;

            updateCategories.add(category);
            index++;
        }

        // postValue is used because this runs on a background thread; when there are no
        // categories, an empty list is still posted.
        var updateCategoriesList = CollectionsKt.toMutableList(updateCategories);

        ((MutableLiveData) viewModel.categoriesState.getValue()).postValue(updateCategoriesList);

        if (DebugFlags.enabled) {
            Log.d("TemplateViewModel", "enabledCategories: " + enabledKeyCodes);
            Log.d("TemplateViewModel", "############### end #################");
        }
        return Unit.INSTANCE;
    }
}
