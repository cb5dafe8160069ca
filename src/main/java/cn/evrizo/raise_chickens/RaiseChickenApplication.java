/*
 * An Application subclass that supplies the SDK request configuration, the splash settings and the
 * web view activity. It also prepares local databases and loads remote configs once the base class
 * reports the app is ready. In onCreate, lifecycle callbacks are registered only when the current
 * user string is exactly "0".
 */
package cn.evrizo.raise_chickens;

import android.content.Context;
import android.util.Log;

import app.ads.AdHelper;
import app.ads3.RequestConfig;
import org.greenrobot.greendao.database.Database;
import app.extra.ExtraKeys;
import app.history.IdentifyFunctionConfig;
import app.history.HistoryDbManager;
import app.launch.SplashBaseApplication;
import app.lifecycle.AppLifecycleCallbacks;
import app.reward3.AdConfig2;
import app.reward3.FeedRewardConfig;
import app.reward3.LoginConfig;
import app.splash.SplashConfig;
import app.util5.ChannelUtils;
import app.util5.FormatUtils2;

import lorvolin.ChickenDaoOpenHelper;
import lorvolin.ChickenDatabaseHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

import com.blankj.utilcode.util.StringUtils;

public class RaiseChickenApplication extends SplashBaseApplication {
    public static final String TAG = RaiseChickenApplication.class.getSimpleName();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String currentUser = AdHelper.getCurrentUser();
        // The isEmpty check screens out null before equals is called.
        if (!StringUtils.isEmpty(currentUser)) {
            if (currentUser.equals("0")) {
                registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
            }
        }
    }

    @Override
    public RequestConfig createConfig() {

        RequestConfig.Builder builder = new RequestConfig.Builder()
                .setFallbackId("YOUR_APP_ID")
                .setAppKey("YOUR_APP_KEY")
                .setLoaded(false)
                .setTestMode(false)
                .setFresh(false)
                .setChannel("YOUR_SIGNATURE_MD5")
                .setLoaded(false)
                .setReady(true);
        String tdAppKey = ChannelUtils.readMetaData(this, "TD_APP_KEY");
        // The APP_KEY extra is added only when the metadata lookup returns a non-empty value; the
        // flavor extra is always added.
        if (!StringUtils.isEmpty(tdAppKey)) {
            builder.putExtra(ExtraKeys.APP_KEY, tdAppKey);
        }
        builder.putExtra("flavor", "laifulucky");
        return builder.build();
    }

    public void initDatabase() {
        try {
            // A session is built only when the helper holds none, so later calls reuse the first
            // one. Failures are logged and swallowed, which leaves the session null.
            if (ChickenDatabaseHelper.getInstance().getDaoSession() == null) {
                ChickenDaoOpenHelper dbOpenHelper = new ChickenDaoOpenHelper(this, "chicken-db.db");
                Database db = dbOpenHelper.getWritableDb();
                DaoMaster mDaoMaster = new DaoMaster(db);
                ChickenDatabaseHelper.getInstance().setDaoSession(mDaoMaster.newSession());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "e--->" + e.getMessage());
        }
    }

    @Override
    public void onAppReady() {
        super.onAppReady();
        // The chicken database is set up before the history database and before the configs load;
        // the feed config receives an int read under the A/B test key.
        initDatabase();
        HistoryDbManager.getInstance().initDatabase(this);
        int anInt = FormatUtils2.readIntFromAppContext("ABTEST_MISSION_TYPE_3");
        FeedRewardConfig.getInstance().loadFeedConfig(anInt);
        LoginConfig.getInstance().loadLoginConfig();
        AdConfig2.getInstance().loadAdConfig();
        IdentifyFunctionConfig.getInstance().loadConfig();
    }

    @Override
    public void onAppStart() {
    }

    @Override
    public void onAppExit() {

    }

    @Override
    public Class<?> getWebViewClass() {
        return MyWebViewActivity.class;
    }

    @Override
    public SplashConfig getServiceProvider() {
        // The parent's provider is reused when it exists, but the splash activity is always
        // replaced with the custom one.
        SplashConfig serviceProvider = super.getServiceProvider();
        if (serviceProvider == null) {
            serviceProvider = new SplashConfig();
        }
        serviceProvider.setSplashActivity(CustomSplashActivity.class);
        serviceProvider.setOriginalLogicLoadSplash(true);
        return serviceProvider;
    }
}
