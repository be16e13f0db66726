package ads;

import android.content.Context;

import androidx.work.AppCompanion;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the UMP ConsentInformation fetched once at construction. Companion (getInstance) is built
 * once, when the class loads.
 */
public final class ConsentManager
{
    public final ConsentInformation consentInformation;
    public static volatile ConsentManager instance;
    public static final AppCompanion Companion;

    public ConsentManager(Context context)
    {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(information, "getConsentInformation(...)");
        this.consentInformation = information;
    }
    static
    {
        Companion = new AppCompanion(4, 0);
    }
}
