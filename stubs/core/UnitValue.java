// Stand-in for kotlin.Unit under the invented name core.UnitValue (see y8.l_2).
package core;

public final class UnitValue extends y8.l_2 {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
