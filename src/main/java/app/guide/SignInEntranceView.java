/*
 * Shows a sign-in icon that opens a check-in dialog when tapped, and keeps the icon in step with
 * shared sign-in state. After construction, setFragmentManager must supply the manager the dialog
 * is shown through, and setSignData registers two observers on the BooleanState singleton and then
 * fetches the check-in list. The response writes today's sign-in status and an award flag into
 * that shared state, and the observers turn them into the icon image and its visibility.
 */
package app.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.List;

import app.checkin.dialog.CheckInDialog;
import user.signin.SignInInfo;
import user.signin.CheckinRecord;
import com.chicken.laifulucky.R;

import org.json.JSONObject;

import app.history.BooleanState;

import app.services.RequestService;
import app.services.SdkCore;

import app.util5.RequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SignInEntranceView extends FrameLayout {
    private static final String TAG = SignInEntranceView.class.getName();
    /**
     * Created on first tap and reused afterwards, so only one dialog instance exists per view.
     */
    private CheckInDialog checkInDialog;
    private ImageView checkInIcon;
    /**
     * Stays null until setFragmentManager is called; taps before that do nothing.
     */
    private FragmentManager fragmentManager;

    public SignInEntranceView(@NonNull Context context) {
        this(context, null);
    }

    public SignInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_sign_in_entrance, this);

        checkInIcon = findViewById(R.id.iv_check_in);
        QfqFunctionUtil.setClickEvent(checkInIcon, () -> onEntranceClick());
    }

    private void onEntranceClick() {
        showCheckInDialog();
    }

    private void showCheckInDialog() {
        if (checkInDialog == null) {
            checkInDialog = new CheckInDialog();
        }

        // Skips showing when no manager is set, the manager is destroyed, or the dialog is already
        // added, which stops a second tap from adding it twice.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !checkInDialog.isAdded()) {
            try {
                checkInDialog.show(fragmentManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Each call registers two new observers bound to lifecycleOwner and sends a new request, so it
     * is meant to be called once per owner.
     */
    public void setSignData(LifecycleOwner lifecycleOwner){
        BooleanState.getInstance().loading.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                Log.e(TAG, "todaySignInStatus ---->" + status);
                // true shows the signed-in image, false the not-signed-in image.
                checkInIcon.setImageResource(status ? R.drawable.pub_identify_4_signed_in_icon : R.drawable.pub_identify_4_sign_in_icon);
            }
        });
        BooleanState.getInstance().visible.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                // The flag is inverted: true (an award is pending) hides the icon but keeps its
                // layout space.
                checkInIcon.setVisibility(visible?INVISIBLE: VISIBLE);
            }
        });

        // Observers are attached before the request is sent, so the values it sets reach this
        // view.
        getSignInData();
    }

    private void getSignInData() {
        RequestBuilder.createWithUrl(SdkCore.getLoginService().getBaseUrl(), "application/checkin-list").execute(new RequestService.ResponseCallback<SignInInfo>() {
            @Override
            public Class<SignInInfo> getClazz() {
                return SignInInfo.class;
            }

            @Override
            public void onSuccess(SignInInfo checkinListResponseBody) {
                if (checkinListResponseBody != null) {
                    boolean hasAward = false;
                    int todayCheckinIndex = checkinListResponseBody.getTodayindex();
                    List<CheckinRecord> checkinItems = checkinListResponseBody.getCheckinList();
                    // Today's record is looked up only when the index is inside the list; for
                    // example, index 2 with seven records reads the third record, while index 7
                    // leaves the status unchanged.
                    if (checkinItems != null && todayCheckinIndex >= 0 && todayCheckinIndex < checkinItems.size()) {
                        CheckinRecord todayCheckinItem = checkinItems.get(todayCheckinIndex);
                        boolean todaySignInStatus = todayCheckinItem.isIscheckin();
                        BooleanState.getInstance().loading.setValue(todaySignInStatus);
                    }

                    // The award check runs after today's status, so an award marks the icon as
                    // signed in even when today's record says otherwise.
                    if (checkinListResponseBody.getExtra() != null) {
                        Object valueObj = checkinListResponseBody.getExtra().get("isAward");
                        if (valueObj instanceof Boolean) {
                            hasAward = (Boolean) valueObj;
                            if (hasAward) {
                                BooleanState.getInstance().loading.setValue(true);
                            }
                        }
                    }

                    // Set on every non-null response: false when extra is missing, lacks isAward,
                    // or holds a non-Boolean value.
                    BooleanState.getInstance().visible.setValue(hasAward);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
            }
        });
    }
}
