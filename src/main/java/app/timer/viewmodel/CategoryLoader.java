package app.timer.viewmodel;

import android.util.Log;
import androidx.lifecycle.MutableLiveData;


import com.dev.timerthread.db.bean.TimerCategory;
import com.dev.timerthread.db.bean.TimerType;

import debug.DebugFlags;

import java.util.ArrayList;
import java.util.List;

import l9.p_2;

import model.TemplateCategory;
import model.TemplateItem;

import app.timer.data.TimerRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import v9.v_2;

/**
 * Builds one TemplateCategory per loaded category, holding the types whose ids that category
 * lists, and publishes the result to categoriesState.
 */
public final class CategoryLoader extends e9.f_2 implements p_2 {
    public final TemplateViewModel this$0;

    public CategoryLoader(TemplateViewModel templateViewModel, c9.f_2 continuation) {
        super(2, continuation);
        this.this$0 = templateViewModel;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        CategoryLoader loader = (CategoryLoader) m((v_2) p0, (c9.f_2) p1);
        y8.l_2 unit = y8.l_2.a;
        loader.o(unit);
        return unit;
    }

    @Override
    public final c9.f_2 m(Object obj, c9.f_2 continuation) {
        return new CategoryLoader(this.this$0, continuation);
    }

    @Override
    public final Object o(Object obj) {

        ResultKt.throwOnFailure(obj);

        TemplateViewModel viewModel = this.this$0;

        ArrayList<TimerCategory> categories = ((TimerRepository) viewModel.repository.getValue()).loadCategories();
        Lazy repository = viewModel.repository;
        // This second load only feeds uniqueString, which is used solely in the debug log.
        ArrayList<TimerCategory> enabled = ((TimerRepository) repository.getValue()).loadCategories();

        List uniqueString = new ArrayList(CollectionsKt.collectionSizeOrDefault(enabled, 10));
        for (TimerCategory enabledCategory : enabled) {
            ((ArrayList<String>) uniqueString).add(enabledCategory.getKeyCode());
        }

        List items = ((TimerRepository) repository.getValue()).loadTypes();

        ArrayList<TemplateCategory> updateCategories = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        int index = 0;
        for (TimerCategory timerCategory : categories) {

            ArrayList<TimerType> matchingTypes = new ArrayList<>();
            // A type is kept when the category lists its id. It can therefore appear in several
            // categories, in loadTypes order.
            for (Object item : items) {
                TimerType type = (TimerType) item;
                if (timerCategory.getTypeIds().contains(type.getId())) {
                    matchingTypes.add(type);
                }
            }
            // Writes the matches back onto the loaded category, and they are read again just
            // below.
            timerCategory.setTypeList(CollectionsKt.toMutableList(matchingTypes));

            var category = new TemplateCategory(timerCategory.getKeyCode());

            Iterable<TimerType> typeList = (Iterable) timerCategory.getTypeList();
            ArrayList types = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeList, 10));
            for (TimerType type : typeList) {
                types.add(new TemplateItem(type));
            }
            category.items = CollectionsKt.toMutableList(types);

            // The title is always taken in "en".
            category.title = timerCategory.getTitle("en");
            // Only the first category starts expanded; with three categories, collapsed is false,
            // true, true.
            category.collapsed = index != 0;

            updateCategories.add(category);
            index++;
        }

        var updateCategoriesList = CollectionsKt.toMutableList(updateCategories);

        ((MutableLiveData) viewModel.categoriesState.getValue()).postValue(updateCategoriesList);

        // Logging happens only when the debug flag is set.
        if (DebugFlags.enabled) {
            Log.d("TemplateViewModel", "enabledCategories: " + uniqueString);
            Log.d("TemplateViewModel", "############### end #################");
        }
        return y8.l_2.a;
    }
}
