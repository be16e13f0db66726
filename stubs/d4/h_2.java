// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: InAppPurchaseEventManager. With no billing
// service every query is empty and no billing class is found.
package d4;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Queries give empty lists, filtering returns its input unchanged and class or method lookups give
 * null, unlike the Facebook SDK, which queries billing.
 */
public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    /** getPurchasesInapp. */
    public static ArrayList<String> f(Context context, Object inAppBillingObj) {
        return new ArrayList<>();
    }

    /** filterPurchases. */
    public ArrayList<String> a(ArrayList<String> purchases) {
        return purchases;
    }

    /** getPurchases. */
    public ArrayList<String> e(Context context, Object inAppBillingObj, String type) {
        return new ArrayList<>();
    }

    /** getClass. */
    public Class<?> b(Context context, String className) {
        return null;
    }

    /** getMethod. */
    public Method c(Class<?> classObj, String methodName) {
        return null;
    }

    /** getPurchaseHistoryInapp. */
    public ArrayList<String> d(Context context, Object inAppBillingObj) {
        return new ArrayList<>();
    }
}
