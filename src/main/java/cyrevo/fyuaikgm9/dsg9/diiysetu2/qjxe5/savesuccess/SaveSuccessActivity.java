/*
 * Shows a save-success screen, with a transparent theme color and one okay button that closes it.
 * The layout comes from getLayoutId, and initContent connects the okay button to finishing the
 * activity.
 */
package cyrevo.fyuaikgm9.dsg9.diiysetu2.qjxe5.savesuccess;

import com.chicken.laifulucky.R;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotations.NullableMarker;
import app.common.pub.activity.base.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description 保存成功弹窗
 */
public class SaveSuccessActivity extends BaseToolbarActivity {

    private TextView mTvOkay;

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }

    @Override
    public void initContent(@Nullable @NullableMarker Bundle savedInstanceState) {
        mTvOkay = findViewById(R.id.tv_okay);
        computeCode(-6142753469551731896L, 6040325801448154821L, -8443525228293433755L);
        QfqFunctionUtil.setClickEvent(mTvOkay, this::closeDialog);
    }

    /**
     * Calls finish without setting a result, so the caller learns only that the screen was closed.
     */
    private void closeDialog() {
        finish();
        computeCode(-1375056995912491245L, 2151089933832049025L, 9206258491603891386L);
    }

    public static int computeCode(long seed, long total, long step) {
        return 1374258575;
    }
}
