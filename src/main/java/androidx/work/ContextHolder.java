package androidx.work;

/**
 * Name under which ConsentManager and MobileAdsInitCoroutine use the merged companion class AppCompanion
 * (kind 4 is ConsentManager's companion; getAppContext gives the application).
 */
public final class ContextHolder extends AppCompanion {
    public ContextHolder(int kind, int unused) {
        super(kind, unused);
    }
}
