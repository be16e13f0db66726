/*
 * Suspends for delayMillis if positive, invokes the optional callback, then dismisses the owning
 * dialog.
 */
package app.delay

import kotlinx.coroutines.delay

class DelayedCallback(
    private val delayMillis: Long,
    private val callback: (() -> Unit)?,
    private val owner: BaseDialog
) {
    suspend fun run() {
        if (delayMillis > 0) {
            delay(delayMillis)
        }
        callback?.invoke()
        owner.dismiss()
    }
}
