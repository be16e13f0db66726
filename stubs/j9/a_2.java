// Stand-in for kotlin.jvm.internal.Intrinsics (merged with BuildersKt.launch) under its R8 name j9.a_2,
// with R8's short member names: j = checkNotNullParameter, c = areEqual, g = checkNotNull,
// L = throwUninitializedPropertyAccessException, y = launch (inherited).
package j9;

public final class a_2 extends Intrinsics {
    private a_2() {
    }

    public static void j(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static boolean c(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void g(Object value) {
        checkNotNull(value);
    }

    public static void L(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
