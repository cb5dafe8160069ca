/*
 * Callback interface through which a RewardConfig instance is handed to a listener.
 */
package app.event;

import app.config7.RewardConfig;

public interface ConfigListener {

    void onConfig(RewardConfig config);
}
