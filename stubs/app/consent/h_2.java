// Renamed (R8) UMP ConsentRequestParameters, built from its builder as TimerHomeActivity does
// (h_2(g_2())): a thin name over the UMP stand-in (the SDK is not served by the registries).
package app.consent;

import com.google.android.ump.ConsentRequestParameters;

public class h_2 extends ConsentRequestParameters {
    public h_2(g_2 builder) {
        super(builder);
    }
}
