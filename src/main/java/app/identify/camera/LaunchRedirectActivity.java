/*
 * Acts as a pass-through entry: it resolves the app's own launcher activity, builds an explicit
 * intent for it, copies extras from the incoming intent, starts it and finishes itself, all within
 * initContent. Only the sources "shortcut" and "appWidget" are forwarded. Each passes on source,
 * plus shortcutId or dataBundle when present.
 */
package app.identify.camera;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.common.pub.activity.base.BaseToolbarActivity;

import metadata.annotations.NotNull;

public class LaunchRedirectActivity extends BaseToolbarActivity {

    private static final String TAG = LaunchRedirectActivity.class.getSimpleName();

    public Intent targetIntent = null;
    public String launcherClassName;
    public Bundle extraBundle = null;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // The launch intent for this package names the launcher activity, and Class.forName turns
        // that name into an explicit target. Any exception here is printed and leaves targetIntent
        // null.
        try {
            PackageManager manager = this.getPackageManager();
            Intent intent = manager.getLaunchIntentForPackage(getPackageName());
            launcherClassName = intent.getComponent().getClassName();
            String message = "className--->" + launcherClassName;
            if (!StringUtils.isEmpty(launcherClassName)) {
                targetIntent = new Intent(this, Class.forName(launcherClassName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //解析外部传递过来的数据
        if (getIntent() != null) {
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId)) {
                            // Extras are copied under the same keys they arrived with, so the
                            // launcher activity reads "shortcutId", "dataBundle" and "source"
                            // exactly as they were sent here.
                            targetIntent.putExtra("shortcutId", shortcutId);
                        }
                        targetIntent.putExtra("source", source);
                        break;
                    case "appWidget":
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (bundle != null) {
                            targetIntent.putExtra("dataBundle", bundle);
                        }
                        targetIntent.putExtra("source", source);
                        break;
                }
            }
        }

        // With no resolved target nothing is started, yet the page still finishes below.
        if (targetIntent != null) {
            startActivity(targetIntent);
        }

        // finish runs on every path, so this page never stays on the back stack after redirecting.
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }


}
