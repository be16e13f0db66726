// Renamed (R8) UMP ConsentRequestParameters.Builder, as TimerHomeActivity names it: a thin name
// over the UMP stand-in (the SDK is not served by the registries).
package app.consent;

import com.google.android.ump.ConsentRequestParameters;

public class g_2 extends ConsentRequestParameters.Builder {
}
