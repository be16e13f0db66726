// Stand-in for kotlin.Unit under its R8 name y8.l_2 (`a` = Unit.INSTANCE). kotlin.Unit is a final
// object, so this name has its own single instance, used where the code returns "no value".
package y8;

public class l_2 {
    public static final l_2 a = new l_2();

    protected l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
