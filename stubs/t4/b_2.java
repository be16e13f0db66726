// Stand-in for androidx.lifecycle.ViewModelKt under its R8 name t4.b_2: f = getViewModelScope.
package t4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class b_2 {
    private b_2() {
    }

    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
