package androidx.work;

/**
 * Name under which ConsentManager and MobileAdsInitCoroutine use the merged companion class p_2
 * (kind 4 is ConsentManager's companion; getAppContext gives the application).
 */
public final class ContextHolder extends p_2 {
    public ContextHolder(int kind, int unused) {
        super(kind, unused);
    }
}
