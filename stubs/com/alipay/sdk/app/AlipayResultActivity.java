/* Stand-in of the Alipay SDK (not served): the activity that receives Alipay's answer; it only closes. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class AlipayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes without reading Alipay's result.
        finish();
    }
}
