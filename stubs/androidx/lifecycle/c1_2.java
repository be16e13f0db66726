// Stand-in for androidx.lifecycle.ViewModelProvider under its R8 name c1_2: built from a store and a
// factory (the int R8 added is not used), a = get.
package androidx.lifecycle;

public class c1_2 extends ViewModelProvider {
    public c1_2(ViewModelStore store, ViewModelProvider.Factory factory, int unused) {
        super(store, factory);
    }

    public ViewModel a(Class modelClass) {
        return get(modelClass);
    }
}
