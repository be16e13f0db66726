// Stand-in for kotlin.jvm.functions.Function0 under the invented name app.functions.Function0, whose
// implementers write invoke as create.
package app.functions;

public interface Function0 extends kotlin.jvm.functions.Function0 {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
