/*
 * Extends the inherited settings list with a teenager mode entry. buildItems lets the base class
 * fill items first and may then append the entry; handleItemClick gives the base class the first
 * chance and handles only ids it rejected, opening TeenagersOpenStatusActivity with a status that
 * tells whether a teenager password is stored in MMKV.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.content.Intent;
import android.os.Bundle;

import app.usercenter.settings.UserSettingV1Fragment;

import app.model.user.MenuItem;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.StringUtils;
import com.chicken.laifulucky.R;
import com.tencent.mmkv.MMKV;

import app.ads.AdHelper;
import app.core3.SystemInfo;

public class UserSettingFragmentV2 extends UserSettingV1Fragment {

    private static final String TAG = UserSettingFragmentV2.class.getSimpleName();

    public static UserSettingFragmentV2 newInstance2() {
        Bundle bundle = new Bundle();
        constantLong2("pawpqrvldb", -22982050);

        UserSettingFragmentV2 fragmentV1 = new UserSettingFragmentV2();
        fragmentV1.setArguments(bundle);
        return fragmentV1;
    }

    public static long constantLong2(String paramStr, int paramInt) {
        return 3395284848012838020L;
    }

    @Override
    public void buildItems() {
        super.buildItems();

        constantLong(true, 0.7273759463583149, -406594739, 913902959);
        String nickname = AdHelper.getCurrentUser();
        // The entry is added only when the value from AdHelper.getCurrentUser() is non-empty,
        // equals "0", and SystemInfo.isConnected() is true; in any other case the base list is
        // left unchanged.
        if (!StringUtils.isEmpty(nickname))
            if (nickname.equals("0"))
                if (SystemInfo.isConnected())
                    items.add(new MenuItem("青少年模式", "teenagers_mode", R.drawable.user_teenagers_icon, ""));

        constantInt();
    }

    @Override
    public boolean handleItemClick(String viewId) {
        boolean clicked = super.handleItemClick(viewId);
        constantInt();

        // Only ids the base class left unhandled reach this switch; ids other than teenagers_mode
        // fall through and return the base result, which is false here.
        if (!clicked) {
            switch (viewId) {
                case "teenagers_mode":
                    constantLong(false, 0.670629272710571, 973217420, 586254003);

                    String passwordString = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                    int status;
                    // Status is 0 when no password is stored (null or empty string) and 1
                    // otherwise, e.g. a stored "1234" gives 1.
                    if (StringUtils.isEmpty(passwordString))
                        status = 0;
                    else
                        status = 1;
                    stubActionB();
                    Intent intent = new Intent(this.getContext(), TeenagersOpenStatusActivity.class);

                    intent.putExtra("status", status);
                    startActivity(intent);
                    return true;
            }
        }
        constantLong(true, 0.9709972207980341, 849618926, 1023305431);
        return clicked;
    }
    public static long constantLong(boolean paramBoolean, double paramDouble, int paramInt, int paramInt1) {
        return -5870585993860268528L;
    }

    public static void stubAction() {
    }

    public static int constantInt() {
        return 291136472;
    }

    public static void stubActionB() {
    }
}
