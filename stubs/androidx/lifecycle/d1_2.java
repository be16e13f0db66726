// Stand-in for androidx.lifecycle.ViewModelStore under its R8 name d1_2.
package androidx.lifecycle;

public class d1_2 extends ViewModelStore {
}
