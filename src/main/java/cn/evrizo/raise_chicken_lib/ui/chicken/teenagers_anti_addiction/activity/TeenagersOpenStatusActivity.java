/*
 * Shows whether teenager mode is on and lets the user turn it on or off. The status extra picks
 * the state: 0 is off, 1 is on, and 0 is the default. When off, the button opens the password
 * setup screen at step 1 and closes this screen. When on, a four-character code must match the
 * stored TEENAGERS_PASSWORD, and a match overwrites it with an empty string, which the splash
 * screen treats as no password. initContent finds the views, binds the listeners and sets the
 * texts, in that order.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.pub.activity.base.BaseToolbarActivity;
import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import metadata.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersOpenStatusActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private TextView titleView;
    private TextView nextButton;
    private CodeEditText passwordInput;
    //0-未开启，1-已开启
    private int openStatus = 0;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            openStatus = getIntent().getIntExtra("status", 0);
        }
        findViews();
        bindListeners();
        init();
    }

    private void init() {
        if (openStatus == 1) {
            //已开启
            nextButton.setText("关闭青少年模式");
            titleView.setText("已开启");
            passwordInput.setVisibility(View.VISIBLE);
            nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
        } else if (openStatus == 0) {
            //未开启
            nextButton.setText("开启青少年模式");
            titleView.setText("未开启");
            passwordInput.setVisibility(View.GONE);
            nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
        // The button colour follows the input only in the on state: completing the code turns it
        // blue, and editing it turns it pale again.
        passwordInput.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence password, int index) {
                if (openStatus == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                }
            }

            @Override
            public void onTextChanged(CharSequence password, int index) {
                if (openStatus == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                }
            }
        });
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        passwordInput = findViewById(R.id.code_edit_text);
    }

    private void onNextClicked() {
        if (openStatus == 0) {
            //去设置密码
            Intent intent = new Intent(TeenagersOpenStatusActivity.this, TeenagersSetPassWordActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            // This screen is finished, so backing out of password setup does not return here.
            finish();
        } else if (openStatus == 1) {
            //开启了，去关闭
            if (passwordInput.getEditableText().toString().length() == 4) {
                String teenagersPassword = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                if (!StringUtils.isEmpty(teenagersPassword)) {
                    String password = passwordInput.getEditableText().toString();
                    if (teenagersPassword.equals(password)) {
                        //成功
                        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
                        ToastUtils.showShort("青少年模式已关闭");
                        finish();
                    } else {
                        ToastUtils.showShort("密码错误");
                    }
                } else {
                    ToastUtils.showShort("密码错误");
                }

            }

        }
    }


    private void onBackClicked() {
        finish();
    }

}
