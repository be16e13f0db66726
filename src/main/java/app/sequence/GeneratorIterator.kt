/*
 * Lazily walks a GeneratorSequence. The first value comes from getInitialValue and each later one
 * from getNextValue of the previous value. A null result ends iteration.
 */
package app.sequence

internal class GeneratorIterator<T : Any>(
    private val sequence: GeneratorSequence<T>
) : Iterator<T> {
    private var nextValue: T? = null
    private var state = -2 // -2: 未开始, -1: 需计算下个值, 0: 无值, 1: 有下个值

    private fun computeNext() {
        nextValue = if (state == -2) {
            sequence.getInitialValue()
        } else {
            sequence.getNextValue(nextValue!!)
        }
        // Once state is 0, hasNext and next never recompute, so the sequence is not called again.
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()

        val result = nextValue as T
        state = -1 // 标记需要重新计算
        return result
    }
}
