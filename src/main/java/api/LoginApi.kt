/*
 * coroutineScope suspends logLogin until every child launched inside it has finished, so the
 * caller resumes only after the launched block completes.
 */
package api

import app.api.LogLoginCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the login record of this start (LogLoginCoroutine) and returns once it is queued.
 */
suspend fun logLogin() {
    coroutineScope {
        @Suppress("UNCHECKED_CAST")
        launch(block = LogLoginCoroutine(null) as suspend CoroutineScope.() -> Unit)
    }
}
