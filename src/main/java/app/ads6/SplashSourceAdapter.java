/*
 * Tags the event builder that the splash superclass set up with the position source, so its
 * reports say where the splash was requested.
 */
package app.ads6;

import android.app.Activity;

import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;

/**
 * Splash of a position source: the GroMore splash (SplashAdAdapter) whose events carry the
 * position it was picked for.
 */
public class SplashSourceAdapter extends SplashAdAdapter {

    public SplashSourceAdapter(AdConfig3 config, AdInfo adInfo, String source, Activity activity) {
        super(config, adInfo, activity);
        // The tag is skipped when the superclass made no builder or no source is given.
        if (eventBuilder != null && source != null) {
            eventBuilder.source(source);
        }
    }
}
