/*
 * A screen that stays locked until the text typed into its field hashes to a stored MD5 value, and
 * then fills itself with diagnostic data: a copyable multi-line summary of identifiers, metadata
 * and SDK state, and four InfoView panels filled from JSON or from objects delivered by callbacks.
 * onCreate wires two entry points: the confirm button runs checkPassword, which calls showAppInfo
 * once on a match, and a label counts rapid taps through the shared clickCount and lastClickTime
 * fields. Every displayed value can be copied to the clipboard through copyToClipboard.
 */
package app.devinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import com.tools.app.R;
import app.account.QfqSdkManager;
import com.tools.app.devinfo.info.InfoView;
import com.tools.app.devinfo.info.model.InfoItem;

import ads.shared.StringDecoder;

import app.ads.AdHelper;

import ads.AdConfigManager;

import app.services.SdkCore;

import app.core3.ToastUtils2;

import config.AiCartoonHistory;
import config.EventBusHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class AppInfoActivity extends AppCompatActivity {
    /**
     * Taps counted in the current rapid run; reset to 1 after a gap longer than 800 ms and to 0
     * after the seventh tap.
     */
    private int clickCount;
    /**
     * Time of the previous tap in epoch milliseconds; it starts at 0, so the very first tap always
     * counts as a gap and sets clickCount to 1.
     */
    private long lastClickTime;

    private void checkPassword() {
        String password = ((EditText) findViewById(R.id.edit_pwd)).getText().toString();
        String md5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The typed text is hashed to a hex MD5 string and compared case-insensitively, so upper-
        // and lower-case hex forms of the stored hash both match.
        if (md5.equalsIgnoreCase(EncryptUtils.encryptMD5ToString(password))) {
            stubVoid(-5911121353781365980L, 0.12671095f, false, -1156633359);
            showAppInfo();
            // The field and button are hidden only after a match; a wrong entry leaves both
            // visible for another try and gives no message.
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }

    // Seven clicks within 800 ms of each other trigger the hidden action
    private void onToggleClick(View view) {
        // Example: taps at 0, 500 and 1400 ms give counts 1, 2 and then 1 again, because the last
        // gap is 900 ms.
        if (System.currentTimeMillis() - this.lastClickTime > 800) {
            stubInt(2079514461, 0.52497343085752, false);
            this.clickCount = 1;
        } else {
            this.clickCount++;
            if (this.clickCount == 7) {
                stubVoid(-2740982900206836301L, 0.77446824f, false, 446421122);
                // Resetting to 0 rather than 1 means the next quick tap counts as 1, so seven more
                // taps are needed to repeat the action.
                this.clickCount = 0;
                QfqSdkManager.getInstance().clearPrefs(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                ToastUtils2.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        stubLong(579576938934133009L, 764777889, 0.6685177120176026, 0.5199676930363676);
        // Stored after both branches, so each gap is measured from the previous tap and not from
        // the start of the run.
        lastClickTime = System.currentTimeMillis();
    }

    private void bindToggleListener() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(view -> onToggleClick(view));
        stubDouble(-936848470338967248L);
    }

    private void copyItemText(InfoItem infoItem) {
        // Copies only the value text of the tapped item, not its label.
        copyToClipboard(infoItem.getRightText());
    }

    private void showAppInfo() {
        TextView tvAppInfo = (TextView) findViewById(R.id.tv_app_info);
        stubDouble(3596123564840615964L);
        // Each line is a label followed by a value and a newline; any null value is appended by
        // StringBuilder as the text null, so the summary always has every line.
        StringBuilder sb = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(AdHelper.getSessionId())
                .append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getPackageName()).append("\n");
        String tagLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        stubVoid(-4833907381083998776L, 0.73759043f, true, 1778726915);
        sb.append(tagLabel).append(QfqSdkManager.getInstance().getAppConfig2().resolveFallbackId()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(QfqSystemUtil.getMetaData(getApplicationContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AdHelper.getApp()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AdHelper.getDeviceId()).append("\n");
        String appNameLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        stubDouble(-3980347351211370852L);
        sb.append(appNameLabel).append(AdHelper.getAppName()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loadStoredValue()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isClassPresent()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AdConfigManager.getInstance().getState()).append("\n");
        String sdkVersionLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        stubLong(2343575742464642817L, 1075787690, 0.28030451180939586, 0.0986155709897486);
        // The SDK version closes the summary with no newline after it.
        tvAppInfo.setText(sb.append(sdkVersionLabel).append(TTAdSdk.getAdManager().getSDKVersion()));
        // The copy listener is bound after setText, so a tap copies the full summary.
        bindCopyOnClick(tvAppInfo);
        //模板数据
        InfoView rvTemplateInfo = (InfoView) findViewById(R.id.rv_template_info);
        stubVoid(-8740412862541810681L, 0.73607254f, true, -1930324576);
        rvTemplateInfo.setTextSize(16.0f);
        String json = QfqStringUtil.toJson(AdConfigManager.getInstance().getConfigModel());
        // An empty JSON string leaves the panel with whatever it showed before.
        if (!TextUtils.isEmpty(json)) {
            rvTemplateInfo.setJsonText(json);
        }
        stubLong(-3701534593766233047L, -41202309, 0.861539445575717, 0.4359184209790393);
        bindValueClick(rvTemplateInfo);

        InfoView rvAdInfo = (InfoView) findViewById(R.id.rv_ad_info);
        rvAdInfo.setTextSize(16.0f);
        stubInt(255406216, 0.40093913809501536, false);
        String rvAdInfoStr = AdHelper.getCachedToken();
        if (!TextUtils.isEmpty(rvAdInfoStr)) {
            rvAdInfo.setJsonText(rvAdInfoStr);
        }
        bindValueClick(rvAdInfo);


        stubInt(763603769, 0.42696209890367387, true);
        InfoView rvFunctionInfoBefore = (InfoView) findViewById(R.id.rv_function_info);
        rvFunctionInfoBefore.setTextSize(16.0f);
        // The panel is filled inside the callback, whenever the config arrives, while the copy
        // listener below is bound straight away and may see an empty panel at first.
        SdkCore.getConfigService().fetchConfig(config -> {
            String configJson = QfqStringUtil.toJson(config);
            stubLong(4837025126797801907L, -1558465238, 0.059295373623202696, 0.560355099700019);
            if (!TextUtils.isEmpty(configJson)) {
                rvFunctionInfoBefore.setJsonText(configJson);
            }
        });
        stubLong(4523599567103611550L, -498946962, 0.6431730869549073, 0.052966919408978685);
        bindValueClick(rvFunctionInfoBefore);

        InfoView rvFunctionInfo = (InfoView) findViewById(R.id.rv_function_info2);
        rvFunctionInfo.setTextSize(16.0f);
        AiCartoonHistory.getInstance().fetchData(obj -> {
            // A null result leaves the panel unchanged instead of clearing it.
            if (obj != null) {
                rvFunctionInfo.setValue(obj);
            }
            stubVoid(6134076357514065178L, 0.15802872f, false, -1621221333);
        });
        stubDouble(1294310265084075440L);
        bindValueClick(rvFunctionInfo);

        InfoView rvWithdrawInfo = (InfoView) findViewById(R.id.rv_withdraw_info);
        stubVoid(-4353901020304912942L, 0.5294733f, false, 693221292);
        rvWithdrawInfo.setTextSize(16.0f);
        // Filled the same way as the previous panel: only a non-null object is shown.
        EventBusHelper.getInstance().fetchData(obj -> {
            if (obj != null) {
                rvWithdrawInfo.setValue(obj);
            }
            stubVoid(-4769731850518882530L, 0.64068013f, false, -2039098397);
        });
        stubInt(-2043716073, 0.7108140861866491, false);
        bindValueClick(rvWithdrawInfo);
    }

    private void bindCopyOnClick(TextView appInfo) {
        appInfo.setOnClickListener(view -> copyViewText(appInfo, view));
        stubVoid(5833315200714061009L, 0.7361139f, false, -1701758533);
    }

    private void copyViewText(TextView appInfo, View view) {
        copyToClipboard(appInfo.getText());
    }

    private void copyToClipboard(CharSequence charSequence) {
        ClipboardManager cm = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubInt(-1176654295, 0.7449588948326563, false);
        if (cm != null) {
            // The clip is plain text with a null label; a copy replaces the current primary clip.
            cm.setPrimaryClip(ClipData.newPlainText(null, charSequence));
            // The duration 0 is Toast.LENGTH_SHORT; no toast appears when the clipboard service is
            // null, since nothing was copied.
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
        }
        stubDouble(171374819032077634L);
    }

    /**
     * Used by all four panels so that tapping any value copies just that value.
     */
    private void bindValueClick(InfoView rvTemplateInfo) {
        rvTemplateInfo.setOnValueClickListener(infoItem -> copyItemText(infoItem));
        stubVoid(-2013967658737145328L, 0.16915733f, false, -68598692);
    }

    private String loadStoredValue() {
        // Reads a string from the default MMKV store; the result goes straight into the summary.
        return MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private boolean isClassPresent() {
        // Reports true if the named class loads and false for any Exception thrown meanwhile, such
        // as ClassNotFoundException; Error subclasses are not caught here.
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stubVoid(-5805699083695635762L, 0.8898702f, false, -383068126);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void launch(Context context) {
        // A null context returns without starting anything.
        if (context == null) {
            stubVoid(-7187929998881324431L, 0.96535707f, false, 1007827189);
            return;
        }
        Intent intent = new Intent(context, AppInfoActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context such as
        // the application start this screen.
        intent.addFlags(268435456);
        stubInt(537734557, 0.8048061922699836, true);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubDouble(-3984124526132293156L);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_qfq_test);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> checkPassword());
        bindToggleListener();
    }

    /**
     * Ignores its argument and always returns the same constant.
     */
    public static double stubDouble(long j) {
        return 0.4085285125710957d;
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static long stubLong(long j, int i, double d, double d2) {
        return -1038938923377786274L;
    }

    /**
     * Takes four arguments and does nothing with them.
     */
    public static void stubVoid(long j, float f, boolean z, int i) {
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static int stubInt(int i, double d, boolean z) {
        return -1631676819;
    }
}
