// Stand-in for androidx.core.view.ViewCompat under its R8 name n0.u0_2. `a` stands for ViewCompat's
// private map of view animators (sViewPropertyAnimatorMap), which the code only reads into unused
// locals; the real map is not reachable, so this is a map of its own.
package n0;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public class u0_2 extends ViewCompat {
    public static final WeakHashMap a = new WeakHashMap();

    protected u0_2() {
    }
}
