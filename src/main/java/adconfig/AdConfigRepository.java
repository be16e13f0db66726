/*
 * getPlacement passes the instance itself, together with the placement name, to the inherited
 * getPlacementConfig and returns whatever config comes back.
 */
package adconfig;

import app.ads.config.AdConfigHelper;

import com.dev.timerthread.advertising.config.bean.PlacementConfig;

/**
 * Name under which the home screen reads the ad configuration: AdConfigHelper, with its placement
 * lookup as a member.
 */
public final class AdConfigRepository extends AdConfigHelper {
    public PlacementConfig getPlacement(String name) {
        return getPlacementConfig(this, name);
    }
}
