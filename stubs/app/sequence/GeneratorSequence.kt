// Stand-in for kotlin's GeneratorSequence (private in the stdlib, behind generateSequence), used
// only by the library copy app/sequence/GeneratorIterator.
package app.sequence

internal class GeneratorSequence<T : Any>(
    val getInitialValue: () -> T?,
    val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
