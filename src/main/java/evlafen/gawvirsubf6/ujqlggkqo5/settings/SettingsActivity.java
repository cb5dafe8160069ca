/*
 * onCreate calls AdHelper.requestPermission with its last flag true, where PermissionActivity
 * passes false. It then inflates the settings layout and fills the version text from a decoded
 * format pattern and the app's version name. The logo is replaced only when a mipmap of the
 * looked-up name exists. Finally the back view is wired to finish, and the activity registers
 * itself as the listener of the switch checkbox.
 */
package evlafen.gawvirsubf6.ujqlggkqo5.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.R;

import java.util.Locale;

import lib.common.ui.base.app.activity.BaseActivity;

import ads.shared.StringDecoder;

import app.ads.AdHelper;

import app.core3.ResourceLookup;
import app.core3.AppInfoUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdHelper.requestPermission(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        markStep();
        setContentView(R.layout.activity_qfq_settings);
        TextView tvVersion = findViewById(R.id.tv_version);
        // The version name is the only format argument, and the default locale keeps number
        // formatting in the user's locale.
        tvVersion.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils2.getVersionName(this)));
        markStep();
        int logoId = ResourceLookup.findMipmapId(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Resource id 0 is never valid, so 0 means no such mipmap and the layout's own image
        // stays.
        if (logoId != 0) {
            ImageView ivLogo = findViewById(R.id.iv_logo);
            ivLogo.setImageResource(logoId);
        }
        markStep();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        CheckBox cbSwitch = findViewById(R.id.cb_switch);
        // Changes to the checkbox are delivered to onCheckedChanged in this class.
        cbSwitch.setOnCheckedChangeListener(this);
    }

    public static void markStep() {
    }

    public static long mixStamp(double d, double d1, float f, double d2) {
        return 6868775226816832531L;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
