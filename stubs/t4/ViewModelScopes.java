// Stand-in for androidx.lifecycle.ViewModelKt under the name t4.ViewModelScopes (the same class as
// t4.b_2): viewModelScope = getViewModelScope.
package t4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
