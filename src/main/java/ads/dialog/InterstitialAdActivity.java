/*
 * Shows one fullscreen ad and closes as soon as the ad ends. onCreate reads four request fields
 * (interaction type, ad code, action id and task id), from the launching Intent on a fresh start
 * or from the saved Bundle on recreation, then calls loadAd. loadAd packs them into an AdConfig3
 * and asks AdFacade for a FullscreenAdController. The activity finishes when no controller is
 * returned, and otherwise on the ad's error, dismissal or click. onSaveInstanceState writes the
 * same four fields back so a recreated instance repeats the same request.
 */
package ads.dialog;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.data.model.AdConfig3;

import ads.shared.StringDecoder;

import ads2.FullscreenAdController;
import ads2.AdFacade;

public class InterstitialAdActivity extends Activity {


    /**
     * Defaults to 1 when the launching Intent lacks the extra, but to 0 when restored from a
     * Bundle without the key.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    /**
     * Relies on onCreate having filled all four fields first; null string fields go into the
     * builder unchanged.
     */
    private void loadAd() {

        getRatio();
        AdConfig3 mData = new AdConfig3.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        checkInputs(0.2463218941542381,0.8443103f,0.31491977f);

        FullscreenAdController ad = AdFacade.getConfig().
                getFullscreen(mData, this);
        // Without a controller there is nothing to show, so the activity closes at once instead of
        // staying as an empty screen.
        if (ad == null) {
            this.finish();
            checkInputs(0.6836241956484577,0.020793498f,0.053869963f);
            return;
        }
        // Every callback except onAdShow finishes the activity, so it lives only while the ad is
        // on screen.
        ad.showFullscreen(new FullscreenAdController.FullscreenListener() {



            @Override
            public void onError(int code, String message) {
                InterstitialAdActivity.this.finish();

                emptyLabel();
            }

            @Override
            public void onDismiss() {
                InterstitialAdActivity.this.finish();

                emptyLabel();
            }

            @Override
            public void onAdShow() {
            }

            // A click ends the activity just like an error or a dismissal.
            @Override
            public void onAdClicked() {
                InterstitialAdActivity.this.finish();

                emptyLabel();
            }

            public static String emptyLabel(){
                return "";
            }
        });
        getCode();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade pair applies to this activity's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        checkFlag("", -137660267908195598l);
        super.onCreate(savedInstanceState);
        // A null Bundle means a fresh launch; string extras absent from the Intent come back as
        // null.
        if (savedInstanceState == null) {
            Intent intent = this.getIntent();
            checkInputs(0.4509029753878888,0.7244142f,0.16247058f);

            this.interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            this.adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getCode();

        } else {
            // Recreation path; the keys must match those written in onSaveInstanceState.
            this.interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFlag("", 5249366521702263822l);
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs on both paths, so a recreated activity requests and shows the ad again.
        this.loadAd();
    }




    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        checkFlag("", 8206578644516753852l);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
        getRatio();
    }

    public static boolean checkFlag(String text,long longQty){
        return false;
    }

    public static float getRatio(){
        return 0.77311456f;
    }

    public static boolean checkInputs(double doubleQty,float floatQty,float floatValue){
        return true;
    }

    public static int getCode(){
        return -2014417652;
    }
}
