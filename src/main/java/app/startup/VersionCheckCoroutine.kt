/*
 * Reads the installed package's versionCode and, except for one value, calls logLogin from a
 * suspending function.
 */
package app.startup

import app.api.ApiHolder
import api.logLogin
import com.dev.timerthread.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * logLogin runs on Dispatchers.IO for every versionCode except 999.
 */
internal suspend fun checkVersion() {
    ApiHolder.getApiClient().let {
        val versionCode = MyApp.getInstance()
            .packageManager
            .getPackageInfo(MyApp.getInstance().packageName, 0).versionCode

        if (versionCode != 999) {
            // withContext suspends the caller until logLogin returns, so checkVersion completes
            // only after that call.
            withContext(Dispatchers.IO) {
                logLogin()
            }
        }
    }
}
