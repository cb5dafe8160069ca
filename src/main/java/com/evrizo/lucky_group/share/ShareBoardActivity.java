/*
 * Shows a board with WeChat, Moments and cancel buttons. A WeChat or Moments tap passes the intent
 * extras, the matching scene and the app id QfqSdkManager returns to WeChatShareManager, and every
 * tap then closes the activity.
 */
package com.evrizo.lucky_group.share;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.chicken.laifulucky.R;

import app.account.QfqSdkManager;
import app.share.wechat.WeChatShareManager;

/**
 * The share board the web bridges open for a channel they do not share to themselves (app.web.WebBridge.share,
 * RedPacketBridge): the page's description, title, url and image go to WeChat, to a chat (100) or to Moments (200),
 * as the bridges share to those channels; cancel closes the board.
 */
public class ShareBoardActivity extends Activity implements View.OnClickListener {
    /**
     * Keys under which the caller puts the share content into the starting intent; a missing extra
     * reaches the share call as null.
     */
    public static final String EXTRA_MSG = "SHARE_MSG";
    public static final String EXTRA_TITLE = "SHARE_TITLE";
    public static final String EXTRA_URL = "SHARE_URL";
    public static final String EXTRA_IMAGE_URL = "SHARE_CoinUrl";

    private static final int SCENE_SESSION = 100;
    private static final int SCENE_TIMELINE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_board);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_moment).setOnClickListener(this);
        findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.share_wechat) {
            share(SCENE_SESSION);
        } else if (id == R.id.share_moment) {
            share(SCENE_TIMELINE);
        }
        // Runs for all three buttons, after the share call for the two share buttons, so any tap
        // closes the board.
        finish();
    }

    private void share(int scene) {
        // Extras are read from the starting intent at click time; in the argument list the title
        // comes before the message.
        WeChatShareManager.getInstance().shareContent(this, QfqSdkManager.getInstance().getWeChatAppId(this), scene,
                getIntent().getStringExtra(EXTRA_TITLE), getIntent().getStringExtra(EXTRA_MSG),
                getIntent().getStringExtra(EXTRA_URL), getIntent().getStringExtra(EXTRA_IMAGE_URL));
    }
}
