/*
 * Collects a four-character teenager-mode password in two passes by relaunching itself. The type
 * extra selects the pass and defaults to 1. Pass 1 starts a new instance with type 2 and the
 * entered code as firstPassWord, and stays on the back stack. Pass 2 compares the new entry with
 * that code; on a match it stores TEENAGERS_PASSWORD, sets JUST_SET_TEENAGER_MODE and posts
 * OPEN_TEENAGERS_MODE. Every registered instance finishes on that event, so both passes close
 * together, and the splash screen reacts to the same event.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.pub.activity.base.BaseToolbarActivity;
import bus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import events.GameAction;

import metadata.annotations.NotNull;

import org.greenrobot.eventbus.ThreadMode;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置密码
 */
public class TeenagersSetPassWordActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private TextView titleView;
    private TextView nextButton;
    private CodeEditText passwordInput;
    //密码的输入次数，1-第一次输入，2-第二次输入（要一致）
    private int passwordStep = 1;
    //第一次输入的密码
    private String firstPassword;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagers_common;
    }


    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }

    /**
     * Each instance subscribes in onCreate, so the pass-1 screen still underneath also receives
     * this event and closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GameAction event) {
        if (event != null && !StringUtils.isEmpty(event.key)) {
            if (event.key.equals("OPEN_TEENAGERS_MODE")) {
                finish();
            }
        }
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            passwordStep = getIntent().getIntExtra("type", 1);
            firstPassword = getIntent().getStringExtra("firstPassWord");
        }
        findViews();
        bindListeners();
        init();
    }

    private void init() {
        if (passwordStep == 1) {
            titleView.setText("设置密码");
            nextButton.setText("下一步");
        } else if (passwordStep == 2) {
            titleView.setText("请再次确认密码");
            nextButton.setText("确认");
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
        // In both passes the button colour tracks the input: it turns blue once the code is
        // complete and pale again on any edit.
        passwordInput.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence password, int index) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
            }

            @Override
            public void onTextChanged(CharSequence password, int index) {

                nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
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
        int length = passwordInput.getEditableText().toString().length();
        // Nothing happens until exactly four characters are entered; for example, three digits
        // leave the screen unchanged.
        if (length == 4) {
            if (passwordStep == 1) {
                //第一次输入,进去输入第二次
                String password = passwordInput.getEditableText().toString();
                String s = ("passWord--->" + password);
                // Pass 1 is not finished here, so backing out of pass 2 returns to it for a new
                // first entry.
                Intent intent = new Intent(TeenagersSetPassWordActivity.this, TeenagersSetPassWordActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("firstPassWord", passwordInput.getEditableText().toString());
                startActivity(intent);
            } else if (passwordStep == 2) {
                //第二次输入，判断两次的正确性
                if (StringUtils.isEmpty(firstPassword) || !firstPassword.equals(passwordInput.getEditableText().toString())) {
                    ToastUtils.showShort("与第一次输入的密码不一致");
                    return;
                } else {
                    ToastUtils.showShort("青少年模式已开启");
                    // The password is saved before the event is posted, so every handler of that
                    // event already finds it stored.
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", firstPassword);
                    MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE", true);
                    EventBusHelper.getInstance().post(new GameAction("OPEN_TEENAGERS_MODE", null));

                }
            }
        }
    }

    private void onBackClicked() {
        finish();
    }

}
