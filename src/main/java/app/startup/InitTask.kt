/*
 * Runs one numbered startup job from run(): task 0 seeds preset timer categories into the
 * repository, and tasks 1 to 16 each call into other components, reading or writing their static
 * fields and shared preferences. Most branches share one shape: a q4.a_2.b check on a class or
 * instance decides whether the body runs at all. Any Throwable thrown inside is handed to q4.a_2.a
 * with that same key, so it does not escape run(). A task value selects exactly one branch, and
 * nothing is kept on the InitTask between calls.
 */
package app.startup

import android.app.ActivityManager
import android.preference.PreferenceManager
import com.dev.timerthread.MyApp
import com.dev.timerthread.db.bean.TimerCategory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.timer.data.TimerRepository
import java.util.UUID
import l4.e0_2
import org.json.JSONException
import org.json.JSONObject
import util.readAsset

/**
 * Runs one of several startup jobs, selected by [task].
 */
class InitTask(val task: Int) : Runnable {

    override fun run() {
        // Any task value outside 0 to 16 falls to the else branch and does nothing; tasks 8 and 9
        // run the same body.
        when (task) {
            0 -> loadPresetCategories()
            1 -> x3.d_2.a()
            2 -> if (!q4.a_2.b(x3.j_2::class.java)) {
                try {
                    // x3.j_2.c is cleared before the conditional call, so it is null even when d
                    // is skipped because n() returns EXPLICIT_ONLY.
                    x3.j_2.c = null
                    if (x3.m_2.b.n() != x3.l_2.EXPLICIT_ONLY) {
                        x3.j_2.d(x3.q_2.TIMER)
                    }
                } catch (e: Throwable) {
                    q4.a_2.a(x3.j_2::class.java, e)
                }
            }
            3 -> if (!q4.a_2.b(x3.j_2::class.java)) {
                try {
                    // The current x3.j_2.a is passed to x3.k_2.l before being replaced; swapping
                    // these two lines would hand over the fresh z6.d_2(17) instead.
                    x3.k_2.l(x3.j_2.a)
                    x3.j_2.a = z6.d_2(17)
                } catch (e: Throwable) {
                    q4.a_2.a(x3.j_2::class.java, e)
                }
            }
            4 -> {
                // A HashSet collapses repeated ids; keys with p values "a", "a", "b" lead to
                // exactly two l4.w_2.h calls.
                val applicationIds = HashSet<String>()
                var keys: Set<x3.c_2>? = null
                if (!q4.a_2.b(x3.j_2::class.java)) {
                    try {
                        keys = x3.j_2.a.s()
                    } catch (e: Throwable) {
                        q4.a_2.a(x3.j_2::class.java, e)
                    }
                }
                // keys stays null if the guard blocked the read or it threw.
                for (key in keys.orEmpty()) {
                    applicationIds.add(key.p)
                }
                for (applicationId in applicationIds) {
                    l4.w_2.h(applicationId, true)
                }
            }
            5 -> if (!q4.a_2.b(y3.a_2::class.java)) {
                try {
                    // The body below runs only when no settings were returned or their e flag is
                    // false.
                    val settings = x3.e_2.f(w3.t_2.a())
                    if (!(settings != null && settings.e)) {
                        val instance = y3.a_2.p
                        if (!q4.a_2.b(instance)) {
                            try {
                                // The nested block is gated and reported under the y3.a_2.p
                                // instance rather than the class.
                                val appSettings: l4.u? = l4.w_2.h(w3.t_2.b(), false)
                                if (appSettings != null) {
                                    val json = appSettings.j
                                    if (json != null) {
                                        try {
                                            // The y3.c_2.a() collection is cleared only once the
                                            // stored JSON string is non-null, right before it is
                                            // parsed and passed on. A JSONException from
                                            // JSONObject(json) is caught here and ignored, so the
                                            // outer catch never sees it.
                                            y3.c_2.a().clear()
                                            x3.a_2.f(JSONObject(json))
                                        } catch (e: JSONException) {
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                q4.a_2.a(instance, e)
                            }
                        }
                        // This flag is set even when no app settings or JSON were found, but not
                        // when an exception leaves the outer try first.
                        y3.a_2.q = true
                    }
                } catch (e: Throwable) {
                    q4.a_2.a(y3.a_2::class.java, e)
                }
            }
            6 -> {
                val context = w3.t_2.a()
                // The first report passes the stored purchases with false; the second, below,
                // passes subscriptions with true.
                d4.c_2.a(context, d4.h_2.f(context, d4.c_2.g), false)
                val billingService = d4.c_2.g
                // subscriptions stays null when the guard blocks the lookup or it throws, and that
                // null is still reported.
                var subscriptions: ArrayList<String>? = null
                if (!q4.a_2.b(d4.h_2::class.java)) {
                    try {
                        val helper = d4.h_2.a
                        subscriptions = helper.a(helper.e(context, billingService, "subs"))
                    } catch (e: Throwable) {
                        q4.a_2.a(d4.h_2::class.java, e)
                    }
                }
                d4.c_2.a(context, subscriptions, true)
            }
            7 -> {
                val context = w3.t_2.a()
                val purchases = d4.h_2.f(context, d4.c_2.g)
                var result: ArrayList<String>? = null
                // Stored purchases win; the history lookup runs only when none are stored.
                if (purchases.isEmpty()) {
                    val billingService = d4.c_2.g
                    if (!q4.a_2.b(d4.h_2::class.java)) {
                        try {
                            val empty = ArrayList<String>()
                            // An empty list results when billingService is null, the named class
                            // cannot be resolved, or it has no getPurchaseHistory member. result
                            // stays null only when the guard blocks or the lookup throws.
                            result = if (billingService != null) {
                                val helper = d4.h_2.a
                                val serviceClass = helper.b(context, "com.android.vending.billing.IInAppBillingService")
                                if (serviceClass != null && helper.c(serviceClass, "getPurchaseHistory") != null) {
                                    helper.a(helper.d(context, billingService))
                                } else {
                                    empty
                                }
                            } else {
                                empty
                            }
                        } catch (e: Throwable) {
                            q4.a_2.a(d4.h_2::class.java, e)
                        }
                    }
                } else {
                    result = purchases
                }
                d4.c_2.a(context, result, false)
            }
            8, 9 -> if (!q4.a_2.b(d4.d_2::class.java)) {
                try {
                    d4.d_2.a.f()
                } catch (e: Throwable) {
                    q4.a_2.a(d4.d_2::class.java, e)
                }
            }
            // A session is restored at most once: nothing happens when f4.c_2.f is already set.
            10 -> if (f4.c_2.f == null) {
                val prefs = PreferenceManager.getDefaultSharedPreferences(w3.t_2.a())
                val sessionStartTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                val sessionEndTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                val sessionId = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                var session: f4.m_2? = null
                // All three values must be present; if any is missing, f4.c_2.f is set to null.
                if (sessionStartTime != 0L && sessionEndTime != 0L && sessionId != null) {
                    val restored = f4.m_2(sessionStartTime, sessionEndTime)
                    restored.d = prefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                    val sourcePrefs = PreferenceManager.getDefaultSharedPreferences(w3.t_2.a())
                    var sourceApplication: f4.o_2? = null
                    // Source info is attached only when the calling package key exists, even if
                    // its stored value is null.
                    if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                        val callingPackage = sourcePrefs.getString(
                            "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null
                        )
                        val openedByAppLink = sourcePrefs.getBoolean(
                            "com.facebook.appevents.SourceApplicationInfo.openedByApplink", false
                        )
                        sourceApplication = f4.o_2(callingPackage, openedByAppLink)
                    }
                    restored.f = sourceApplication
                    // The restored session's e field is set to the current time, not to a stored
                    // value.
                    restored.e = System.currentTimeMillis()
                    restored.c = UUID.fromString(sessionId)
                    session = restored
                }
                f4.c_2.f = session
            }
            11 -> if (!q4.a_2.b(g4.e_2::class.java)) {
                try {
                    val prefs = w3.t_2.a().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                    val stored = prefs.getString("models", null)
                    // An absent or empty "models" entry becomes an empty JSONObject, which skips
                    // the freshness check.
                    var models = if (stored != null && stored.length != 0) {
                        JSONObject(stored)
                    } else {
                        JSONObject()
                    }
                    val requestTimestamp = prefs.getLong("model_request_timestamp", 0L)
                    val modelRequestEnabled = l4.r_2.c(l4.p_2.ModelRequest)
                    val modelManager = g4.e_2.a
                    if (modelRequestEnabled && models.length() != 0) {
                        var isFresh = false
                        // Without a saved timestamp (0), the stored models are never treated as
                        // fresh. For example, a timestamp 172,800,000 ms old is below 259,200,000
                        // and is reused, while one 4 days old is refetched.
                        if (!q4.a_2.b(modelManager) && requestTimestamp != 0L) {
                            try {
                                // stored models are reused for up to three days
                                if (System.currentTimeMillis() - requestTimestamp < 259200000L) {
                                    isFresh = true
                                }
                            } catch (e: Throwable) {
                                q4.a_2.a(modelManager, e)
                            }
                        }
                        if (isFresh) {
                            modelManager.a(models)
                            modelManager.b()
                            return
                        }
                    }
                    // When c() returns null, the task returns without overwriting the stored
                    // models or timestamp.
                    models = modelManager.c() ?: return
                    // The timestamp is written together with the models, so the next run measures
                    // freshness from this fetch.
                    prefs.edit().putString("models", models.toString())
                        .putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                    modelManager.a(models)
                    modelManager.b()
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    q4.a_2.a(g4.e_2::class.java, e)
                }
            }
            12 -> if (!q4.a_2.b(g4.e_2::class.java)) {
                try {
                    j4.d_2.a()
                } catch (e: Throwable) {
                    q4.a_2.a(g4.e_2::class.java, e)
                }
            }
            13 -> if (!q4.a_2.b(g4.e_2::class.java)) {
                try {
                    // The inner block has its own guard and report key, e4.b_2, nested inside the
                    // g4.e_2 one.
                    if (!q4.a_2.b(e4.b_2::class.java)) {
                        try {
                            e4.b_2.c = true
                            e4.b_2.d = l4.s_2.b("FBSDKFeatureIntegritySample", w3.t_2.b(), false)
                        } catch (e: Throwable) {
                            q4.a_2.a(e4.b_2::class.java, e)
                        }
                    }
                } catch (e: Throwable) {
                    q4.a_2.a(g4.e_2::class.java, e)
                }
            }
            14 -> if (!q4.a_2.b(j4.d_2::class.java)) {
                try {
                    val started = j4.d_2.b
                    // The flag is set before b() runs, so later task-14 runs skip b() even if this
                    // call throws.
                    if (!started.get()) {
                        started.set(true)
                        j4.d_2.a.b()
                    }
                } catch (e: Throwable) {
                    q4.a_2.a(j4.d_2::class.java, e)
                }
            }
            15 -> {
                val running = e0_2.c
                if (!q4.a_2.b(e0_2::class.java)) {
                    try {
                        try {
                            for (callback in e0_2.b) {
                                callback.a(true)
                            }
                        } finally {
                            // The finally block clears the running flag even when a callback
                            // throws; the throwable then goes to q4.a_2.a.
                            running.set(false)
                        }
                    } catch (e: Throwable) {
                        q4.a_2.a(e0_2::class.java, e)
                    }
                }
            }
            16 -> if (!q4.a_2.b(o4.a_2::class.java)) {
                try {
                    // As in task 11, only non-Exception Throwables from this call are reported;
                    // Exceptions are dropped.
                    o4.a_2.a(w3.t_2.a().getSystemService("activity") as ActivityManager)
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    q4.a_2.a(o4.a_2::class.java, e)
                }
            }
            else -> Unit
        }
    }
}

private fun loadPresetCategories() {
    val repository = TimerRepository.instance()
    // Seeding happens only while the repository holds no types, so a second run does not insert
    // duplicates.
    if (repository.loadTypes().isEmpty()) {
        val assets = MyApp.getInstance().assets
        val resource: String? = readAsset(assets, assetName = "preset_category")
        // A missing asset (null) leaves the repository untouched.
        if (resource != null) {
            val categorys = Gson().fromJson<List<TimerCategory>>(resource,
                object : TypeToken<List<TimerCategory?>?>() {}.type
            ).toTypedArray()
            categorys.forEach { category ->
                if (category.getTypeList().isNotEmpty()) {
                    category.getTypeList().forEach { type ->
                        type.categoryKeyCode = category.keyCode
                    }
                    // Types are inserted before their category so their generated ids can be
                    // stored on it. For example, two types returning ids [5L, 6L] make typeIds [5,
                    // 6].
                    val ids = repository.insertTypes(*category.getTypeList().toTypedArray())
                    // When insertion returns no ids, the category keeps the typeIds it was parsed
                    // with.
                    if (ids.isNotEmpty()) {
                        category.getTypeIds().clear()
                        category.getTypeIds().addAll(ids.map { it.toInt() })
                    }
                }
            }
            // All categories are inserted in one call after every category's type ids are filled
            // in.
            repository.insertCategory(*categorys)
        }
    }
}
