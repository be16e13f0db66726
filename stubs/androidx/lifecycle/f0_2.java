// Stand-in for androidx.lifecycle.Observer under its R8 name f0_2 (a = onChanged).
package androidx.lifecycle;

public interface f0_2 extends Observer {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
