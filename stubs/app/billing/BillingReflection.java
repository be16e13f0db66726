// Stand-in for the Facebook SDK's InAppPurchaseEventManager.invokeMethod (not served), used only by
// the library copy app/billing/BillingServiceConnection: calls the named static method of a class
// found through the context's class loader, or gives null when the class or method is not there.
package app.billing;

import android.content.Context;

import java.lang.reflect.Method;

public final class BillingReflection {
    public static final BillingReflection INSTANCE = new BillingReflection();

    private BillingReflection() {
    }

    public final Object invokeMethod(Context context, String className, String methodName, Class[] parameterTypes, Object[] args)
            throws Exception {
        Class<?> clazz;
        try {
            clazz = Class.forName(className, false, context.getClassLoader());
        } catch (ClassNotFoundException notFound) {
            return null;
        }
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                return method.invoke(null, args);
            }
        }
        return null;
    }
}
