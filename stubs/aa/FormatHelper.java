// Stand-in for Kotlin's inlined String.format(format, *args) under the invented name aa.FormatHelper:
// format(args, count, format, expression) formats with the first count args.
package aa;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class FormatHelper {
    private FormatHelper() {
    }

    public static String format(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
