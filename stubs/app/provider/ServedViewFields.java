// Stand-in for androidx.activity's ImmLeaksCleaner cleaner states (ValidCleaner / FailedInitialization),
// which R8 merged into ComponentFactory type 0 under the name ServedViewFields: the three
// InputMethodManager fields found by reflection, or NONE when they are missing. Nothing in the app
// builds type 0; this only holds what it builds.
package app.provider;

import java.lang.reflect.Field;

public final class ServedViewFields {
    public static final ServedViewFields NONE = new ServedViewFields(null, null, null);

    public final Field hField;
    public final Field servedViewField;
    public final Field nextServedViewField;

    public ServedViewFields(Field hField, Field servedViewField, Field nextServedViewField) {
        this.hField = hField;
        this.servedViewField = servedViewField;
        this.nextServedViewField = nextServedViewField;
    }
}
