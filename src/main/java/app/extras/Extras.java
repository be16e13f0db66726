package app.extras;

public final class Extras extends BaseExtras {

    // The argument is ignored; the extras start from the defaults.
    public Extras(int ignored) {
        this(DefaultExtras.INSTANCE);
    }

    /**
     * Takes every entry of baseExtras' values on top of what the parent constructor set.
     */
    public Extras(BaseExtras baseExtras) {
        super();
        values.putAll(baseExtras.values);
    }
}
