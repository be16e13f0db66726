// Stand-in for androidx.lifecycle.ViewModel under its R8 name y0_2.
package androidx.lifecycle;

public abstract class y0_2 extends ViewModel {
}
