// Stand-in for the Facebook SDK's InAppPurchaseActivityLifecycleTracker.inAppBillingObj (not
// served): where the library copy app/billing/BillingServiceConnection keeps the billing service.
package app.billing;

public final class BillingState {
    public static Object inAppBillingService;

    private BillingState() {
    }
}
