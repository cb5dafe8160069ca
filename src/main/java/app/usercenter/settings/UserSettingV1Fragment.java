/*
 * Settings screen that fills the shared list from BaseUserSettingFragment and shows an app logo
 * chosen by resource name. Seven quick taps on the logo open AppInfoActivity.
 */
package app.usercenter.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.devinfo.AppInfoActivity;

import app.feature.pubmain.R;

import app.json.StringDecryptor;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingV1Fragment extends BaseUserSettingFragment {
    /**
     * The arguments are an empty Bundle, so this fragment carries no parameters.
     */
    public static UserSettingV1Fragment newInstance() {
        Bundle bundle = new Bundle();
        getLabelWeight("");
        UserSettingV1Fragment fragment = new UserSettingV1Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The shared list is set up before the logo, and both rely on views of the content layout
        // from getContentLayoutId.
        initRecyclerView();
        computeScale(-344968611421208757L);
        ImageView iv_logo = (ImageView) findViewById(R.id.iv_logo);
        // The mipmap id is looked up at run time by a decrypted name rather than through an R
        // constant.
        iv_logo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), StringDecryptor.decryptString(new byte[]{}, new byte[]{})));
        // Seven taps, each within 800 ms of the last, open AppInfoActivity. The earlier taps in
        // the sequence do nothing.
        iv_logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View view, int triggeredNum) {
            }

            @Override
            public void onTriggerClick(View view) {
                AppInfoActivity.launch(UserSettingV1Fragment.this.getActivity());
                buildLabel(false, "");
            }

            public static String buildLabel(boolean flag, String styleId) {
                return "";
            }
        });
        computeRatio(0.06113423853362099d);
    }

    public static boolean isEnabledFlag(long timestamp, String callerId, int sortIndex, int priority) {
        return false;
    }

    public static void sendAnalyticsEvent(int cpuAbi) {
    }

    public static double computeScale(long timestamp) {
        return 0.34651204786804723d;
    }

    public static float getLabelWeight(String styleId) {
        return 0.96138966f;
    }

    public static double computeRatio(double screenDiagonal) {
        return 0.1960646014879509d;
    }
}
