// Stand-in for lifecycle's CreationExtras.Empty (no entries), used only by the library copy
// app/extras/Extras.
package app.extras;

public final class DefaultExtras extends BaseExtras {
    public static final DefaultExtras INSTANCE = new DefaultExtras();

    private DefaultExtras() {
    }
}
