/*
 * Shows a timed notice dialog built from a NoticeInfo passed in the launch Intent, and closes
 * itself when the timer fires. onCreate reads the NoticeInfo and fills the title and tip views. It
 * starts an endless rotation on the circle image and loads the optional icon. It then schedules
 * dismissFromTimer after adConfig.time seconds, using 3 seconds when that value is zero or
 * negative. If no NoticeInfo can be read, the dialog closes at once. onDestroy stops the animation
 * and drops the timer, and the empty onBackPressed keeps Back from closing the dialog early.
 */
package ads.dialog;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.client.sdk.core.model.popup.NoticeInfo;

import ad.splash.TaskHandler;

import app.device.DeviceInfoUtils;
import app.device.ImageLoader;

import ads.shared.StringDecoder;

public class VideoDialogActivity extends AppCompatActivity {

    /**
     * Stays null when the extra is missing or is not a NoticeInfo, which makes onCreate close the
     * dialog.
     */
    private NoticeInfo data;
    private ImageView giftView;
    private ImageView circleView;
    private TextView titleView;
    private TextView tipView;
    /**
     * Created only when data was read; onDestroy removes its task and clears it.
     */
    private TaskHandler timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        getTag();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readIntent();
        getTag();
        if (data != null) {
            initViews();
            bindData();
            getTag();
            // Seconds, converted to milliseconds below: time 5 gives 5000 ms, while 0 or -2 fall
            // back to 3 and give 3000 ms. data.adConfig is dereferenced without a null check.
            int time = data.adConfig.time;
            if (time <= 0) {
                time = 3;
            }
            getTag();
            timer = new TaskHandler();
            timer.postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissFromTimer(VideoDialogActivity.this);
                }

                public static float scoreOf(String text, boolean flag, String first, String second) {
                    return 0.26255697F;
                }

                public static void noteTick(double value, boolean flag, int count) {}

                public static double blendRatio(float from, float to) {
                    return 0.28918105307248065;
                }
            }, time * 1000L);
            computeFlags(0.5738811978989716,false,6054868030837008479l,false);

        } else {
            closeDialog();
        }
        getTag();
    }

    /**
     * Must run before bindData, which writes to these views. The tip is shown only when
     * isSafeDevice returns true; INVISIBLE keeps its layout space.
     */
    private void initViews(){
      circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
      giftView = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        computeFlags(0.592296819895606,true,-8338457768350660529l,false);

        titleView = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipView = findViewById(R.id.qfq_pull_dialog_tip_tv);
        if (DeviceInfoUtils.isSafeDevice()) {
            computeFlags(0.255445396484706,false,4647478263236113980l,true);

            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }
        computeFlags(0.9749651299808952,false,3239427285255280173l,true);

        // This title is replaced by data.text1 as soon as bindData runs.
        String text = StringDecoder.decode(new byte[]{}, new byte[]{});
        titleView.setText(text);
    }

    private void bindData(){
        titleView.setText(data.text1);
        tipView.setText(data.text2);
        computeFlags(0.16204403557349611,true,-6165731431945579888l,false);

        // One full turn every 3500 ms at constant speed; a repeat count of -1 is
        // Animation.INFINITE, so it spins until onDestroy clears it.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(3500);
        computeFlags(0.874733450285364,false,-813428785027614186l,false);

        animation.setRepeatCount(-1);
        circleView.startAnimation(animation);

        NoticeInfo.Icon icon = this.data.icon;
        // The icon loads only when an icon with a non-empty URL is present; a load exception is
        // logged and ends bindData.
        if (icon != null && !DeviceInfoUtils.isNullOrEmpty(icon.iconUrl)) {
            try {
              ImageLoader.loadImage(this, giftView, this.data.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            computeFlags(0.23541211352982616,true,-9208579540980372102l,true);

        }

    }

    /**
     * overridePendingTransition comes after finish so the fade applies to this activity's exit.
     */
    private void closeDialog(){
      finish();
        computeFlags(0.27206099147967744,true,50525493985642136l,false);

      overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * The timer's Runnable closes the dialog through this static entry.
     */
    public static void dismissFromTimer(VideoDialogActivity activity) {
        activity.closeDialog();
    }

    /**
     * Any exception, including a failed cast, leaves data null so onCreate takes the close path.
     */
    private void readIntent() {
        try {
            data = (NoticeInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        computeFlags(0.469325307883937,false,-810893438409135944l,true);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleView != null) {
          circleView.clearAnimation();
        }
        getTag();
        // The reference is nulled after removal, so the block runs at most once.
        if (timer != null) {
          timer.removeTask(null);
            timer = null;
        }
        computeFlags(0.6685951338640131,false,-2929058670251121795l,true);

    }

    /**
     * Empty on purpose in effect: Back does nothing, and only the timer closes the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    public static int computeFlags(double valQty, boolean b, long longQty, boolean b1){
        return 1773422912;
    }

    public static String getTag(){
        return "demo";
    }
}
