/*
 * Maps an integer kind to what a zero-argument call yields: app-wide services and view models,
 * fresh objects such as date formats, Gson, Handler, LiveData and dash effects, or a side effect
 * that decrypts and stores a remote ad config. The companion holds ready-made providers, so
 * callers can pass one around and get the value only when they invoke it. invoke dispatches on
 * type, and private helpers switch on type again to pick a pattern, interval set or code path.
 * Nothing is cached here, so every call repeats the build or lookup.
 */
package app.provider

import android.content.Context
import android.graphics.DashPathEffect
import android.media.AudioManager
import android.os.Handler
import android.os.Vibrator
import android.util.Base64
import android.util.Log
import android.view.inputmethod.InputMethodManager
import app.api.ApiHolder
import com.dev.timerthread.MyApp
import com.dev.timerthread.advertising.config.bean.AdConfig
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import debug.DebugFlags
import util.PreferenceStore
import config.RemoteConfigHelper
import java.text.SimpleDateFormat
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random
import app.timer.data.TimerRepository
import app.timer.ui.LanguageFragment
import util.ViewUtils
import app.timer.viewmodel.TemplateViewModel
import app.timer.viewmodel.TimerRecordViewModel
import app.timer.viewmodel.TimerViewModel

/**
 * Zero-argument provider whose type picks what invoke builds. Type 0 has no shared
 * instance but can still be built through the constructor.
 */
class ComponentFactory(@JvmField val type: Int) : () -> Any? {

    /**
     * Each entry only records its type; no work happens until invoke is called.
     */
    companion object {
        @JvmField val KIND_1 = ComponentFactory(1)
        @JvmField val KIND_2 = ComponentFactory(2)
        @JvmField val KIND_4 = ComponentFactory(4)
        @JvmField val KIND_6 = ComponentFactory(6)
        @JvmField val KIND_7 = ComponentFactory(7)
        @JvmField val KIND_8 = ComponentFactory(8)
        @JvmField val KIND_9 = ComponentFactory(9)
        @JvmField val KIND_10 = ComponentFactory(10)
        @JvmField val KIND_11 = ComponentFactory(11)
        @JvmField val KIND_12 = ComponentFactory(12)
        @JvmField val KIND_13 = ComponentFactory(13)
        @JvmField val KIND_14 = ComponentFactory(14)
        @JvmField val KIND_15 = ComponentFactory(15)
        @JvmField val KIND_16 = ComponentFactory(16)
        @JvmField val KIND_17 = ComponentFactory(17)
        @JvmField val KIND_18 = ComponentFactory(18)
        @JvmField val KIND_19 = ComponentFactory(19)
        @JvmField val KIND_20 = ComponentFactory(20)
        @JvmField val KIND_21 = ComponentFactory(21)
        @JvmField val KIND_22 = ComponentFactory(22)
        @JvmField val KIND_23 = ComponentFactory(23)
        @JvmField val KIND_24 = ComponentFactory(24)
        @JvmField val KIND_25 = ComponentFactory(25)
        @JvmField val KIND_26 = ComponentFactory(26)
        @JvmField val KIND_27 = ComponentFactory(27)
        @JvmField val KIND_28 = ComponentFactory(28)
        @JvmField val KIND_29 = ComponentFactory(29)
        /**
         * Named aliases reuse the same object as the KIND they point at, so LANGUAGE_FRAGMENT is
         * identical to KIND_16; types 3 and 5 are reachable only through their date-format names.
         */
        @JvmField val LANGUAGE_FRAGMENT = KIND_16
        @JvmField val STATISTICS_VIEW_MODEL = KIND_17
        @JvmField val RECORD_DATE_FORMAT = ComponentFactory(3)
        @JvmField val TIMELINE_DATE_FORMAT = KIND_4
        @JvmField val TIMELINE_TIME_FORMAT = ComponentFactory(5)
        @JvmField val TEMPLATE_VIEW_MODEL = KIND_23
        /**
         * Both names are KIND_12, whose invoke constructs a new TimerRepository on each call,
         * unlike types 15 and 19, which go through TimerRepository.instance().
         */
        @JvmField val ADD_TIMER_LAZY_INIT = KIND_12
        @JvmField val EDIT_TIMER_REPOSITORY = KIND_12
        @JvmField val ADS_INIT_CALLBACK = KIND_2
        @JvmField val TIMER_VIEW_MODEL = KIND_24
    }

    /**
     * For example, RECORD_DATE_FORMAT() reaches branch 3, then createDateFormat sees type 3 again
     * and returns a "yyyy-MM-dd" formatter.
     */
    override fun invoke(): Any? = when (type) {
        // Looks up InputMethodManager's private fields; falls back when any of them is missing
        0 -> try {
            // A failed lookup discards the fields found before it. The constructor takes the
            // handler field first, not the order of lookup.
            val servedViewField = InputMethodManager::class.java.getDeclaredField("mServedView")
            servedViewField.isAccessible = true
            val nextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView")
            nextServedViewField.isAccessible = true
            val handlerField = InputMethodManager::class.java.getDeclaredField("mH")
            handlerField.isAccessible = true
            ServedViewFields(handlerField, servedViewField, nextServedViewField)
        } catch (e: NoSuchFieldException) {
            ServedViewFields.NONE
        }
        // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 up to
        // 2147483647, Int.MAX_VALUE, without overflow.
        1 -> Random.nextInt(2147418112) + 65536
        // loadRemoteAdConfig returns Unit, and for type 2 it returns at once, so only type 21 runs
        // the decrypt-and-save path.
        2 -> loadRemoteAdConfig()
        // A new formatter per call keeps callers from sharing one mutable SimpleDateFormat. Types
        // 3, 4 and 6 give dates, 5 gives seconds, and 7 falls to the "HH:mm" default.
        3 -> createDateFormat()
        4 -> createDateFormat()
        5 -> createDateFormat()
        6 -> createDateFormat()
        7 -> createDateFormat()
        8 -> getTimerViewModel()
        9 -> Gson()
        10 -> MMKV.h()
        11 -> ApiHolder()
        12 -> TimerRepository()
        // The hard cast fails if the service is null, while type 14 uses a safe cast and returns
        // null instead.
        13 -> MyApp.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        14 -> MyApp.instance.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        15 -> getRepository()
        16 -> LanguageFragment()
        17 -> MyApp.instance.getAppViewModelProvider().get(TimerRecordViewModel::class.java)
        18 -> getTemplateViewModel()
        19 -> getRepository()
        // A new Handler on every call; the no-argument constructor binds to the calling thread's
        // Looper.
        20 -> Handler()
        21 -> loadRemoteAdConfig()
        22 -> getTimerViewModel()
        23 -> getTemplateViewModel()
        24 -> getTimerViewModel()
        25 -> createDashPathEffect()
        26 -> createDashPathEffect()
        // Type 29 and any unlisted type fall through to getRepository.
        27 -> androidx.lifecycle.MutableLiveData<Any?>()
        28 -> androidx.lifecycle.MutableLiveData(0)
        else -> getRepository()
    }

    private fun getTemplateViewModel(): TemplateViewModel = MyApp.instance.getAppViewModelProvider().get(TemplateViewModel::class.java)
    private fun getTimerViewModel(): TimerViewModel = MyApp.instance.getAppViewModelProvider().get(TimerViewModel::class.java)

    /**
     * Does nothing when the remote value is absent. On success the parsed config replaces the
     * stored "ad_remote_config" entry.
     */
    private fun loadRemoteAdConfig() {
        when (type) {
            2 -> return
            else -> {
                RemoteConfigHelper.getValue<String>("blue_ray")?.let { json ->
                    if (DebugFlags.isDebug) Log.d("AdConfigHelper", "blue_ray: $json")
                    try {
                        // The remote value is Base64 AES/CBC ciphertext; key and IV are read from assets
                        val key = (DebugFlags.readAsset(MyApp.instance.assets, "ekey") ?: "").toByteArray(Charsets.UTF_8)
                        val iv = (DebugFlags.readAsset(MyApp.instance.assets, "eiv") ?: "").toByteArray(Charsets.UTF_8)
                        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
                        val decrypted = String(cipher.doFinal(Base64.decode(json, Base64.DEFAULT)), Charsets.UTF_8)
                        // Gson returns null for empty input, which the check below treats as
                        // nothing to save.
                        val adCfg: AdConfig? = Gson().fromJson(decrypted, AdConfig::class.java)

                        val gsonHolder = ViewUtils.getInstance()
                        if (adCfg != null) {
                            // The config is re-serialized with the shared Gson from ViewUtils
                            // rather than storing the decrypted text as is.
                            PreferenceStore.save(gsonHolder.gson.toJson(adCfg), "ad_remote_config")
                        }
                        if (DebugFlags.isDebug) Log.d("AdConfigHelper", "blue_ray adCfg: $adCfg.tostrin")

                    } catch (e: Exception) {
                        // Bad Base64, a wrong key or padding, and malformed JSON all end here;
                        // nothing is saved, so any earlier stored config stays.
                        if (DebugFlags.isDebug) Log.d("AdConfigHelper", "blue_ray parseError: $e")
                    }
                }
            }
        }
    }

    /**
     * Every branch returns the same TimerRepository.instance() result, so types 15, 19 and the
     * fallback are interchangeable.
     */
    private fun getRepository(): TimerRepository = when (type) {
        15 -> {
            TimerRepository.instance()
        }
        19 -> {
            TimerRepository.instance()
        }
        else -> {
            TimerRepository.instance()
        }
    }

    private fun createDateFormat(): SimpleDateFormat = when (type) {
        3 -> {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        }
        4 -> {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        }
        5 -> {
            SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        }
        6 -> {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        }
        else -> {
            SimpleDateFormat("HH:mm", Locale.getDefault())
        }
    }

    /**
     * Both branches build the same intervals, so types 25 and 26 give equal results.
     */
    private fun createDashPathEffect(): DashPathEffect {
        val intervals = when (type) {
            25 -> {
                floatArrayOf(
                    ViewUtils.dpToPx(3.0f),
                    ViewUtils.dpToPx(3.0f)
                )
            }
            else -> {
                floatArrayOf(
                    ViewUtils.dpToPx(3.0f),
                    ViewUtils.dpToPx(3.0f)
                )
            }
        }
        // Equal dash and gap lengths with phase 0 mean the pattern starts with a full 3dp dash.
        return DashPathEffect(intervals, 0.0f)
    }
}
