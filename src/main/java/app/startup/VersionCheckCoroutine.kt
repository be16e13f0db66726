package app.startup

import app.api.ApiHolder
import api.logLogin
import com.dev.timerthread.MyApp
import kotlinx.coroutines.withContext
import v9.e0_2

/**
 * logLogin runs on dispatcher e0_2.b for every versionCode except 999.
 */
internal suspend fun checkVersion() {
    ApiHolder.getApiClient().let {
        val versionCode = MyApp.getInstance()
            .packageManager
            .getPackageInfo(MyApp.getInstance().packageName, 0).versionCode

        if (versionCode != 999) {
            withContext(e0_2.b) {
                logLogin()
            }
        }
    }
}
