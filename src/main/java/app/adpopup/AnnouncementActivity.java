package app.adpopup;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.activity.BaseActivity;
import app.ads.AnalyticsHelper;

import ads.shared.StringDecoder;


public class AnnouncementActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks {

    private boolean openedFromPush;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_announcement);

        String url = null;
        Intent intent = getIntent();
        if (intent != null) {
            openedFromPush = intent.getBooleanExtra(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                    ), false);
            url = intent.getStringExtra(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                    ));
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView webView = findViewById(R.id.web_view);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(url);

        }

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (openedFromPush) {
                restartApp();
            } else {
                finish();
            }
        });
        getApplication().registerActivityLifecycleCallbacks(this);
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), url);
            params.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), openedFromPush);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsHelper.trackEvent2(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
                ), params);
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (AnnouncementActivity.class.getName().equals(activity.getClass().getName())
                || BrowserActivity.class.getName().equals(activity.getClass().getName()))
            return;

        //Start Announcement page again
        Intent intent = new Intent(this, AnnouncementActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    // Relaunches the app and kills its running processes.
    private void restartApp() {
        Intent restartIntent = new Intent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
                ));
        restartIntent.addCategory(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                        ));
        restartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(restartIntent);
        ActivityManager manager = getSystemService(ActivityManager.class);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null && !processes.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                    android.os.Process.killProcess(processInfo.pid);
                }
            }
        }
        System.exit(0);
    }


    @Override
    public void onBackPressed() {
    }


    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
