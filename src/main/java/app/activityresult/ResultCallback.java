/*
 * Receives the result code and returned Intent once a launched activity finishes.
 */
package app.activityresult;

import android.content.Intent;

public interface ResultCallback {
    void onActivityResult(int resultCode, Intent data);
}
