/*
 * Callback contract that receives an Android Intent through a single handle method.
 */
package ads.device;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent data);
}
