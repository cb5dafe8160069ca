/*
 * Keeps the activity and the agreement flag from construction and passes both, together with the
 * SDK's success flag, to handleSetup.
 */
package listener;

import app.client.main.ui.base.AdBaseActivity;
import platform.common.core.manager.SdkInitManager;

/**
 * Hands the SDK start-up result to the tab host: set up the page, reporting it when the privacy
 * terms were already agreed.
 */
public class InitResultListener implements SdkInitManager.Listener {
    private final AdBaseActivity activity;
    private final boolean agreed;

    public InitResultListener(AdBaseActivity activity, boolean agreed) {
        this.activity = activity;
        this.agreed = agreed;
    }

    @Override
    public void onInitFinished(boolean success) {
        // The result can arrive after the activity has gone; a dead activity is left alone.
        if (!activity.isActivityDead()) {
            activity.handleSetup(agreed, success);
        }
    }
}
