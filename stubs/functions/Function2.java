// Stand-in for kotlin.jvm.functions.Function2 under the invented name functions.Function2. It fixes the
// type arguments to Object, as the suspend-lambda classes that implement it need: their base,
// SuspendLambda, is a Function<Object>.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
