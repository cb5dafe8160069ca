/*
 * Shows a fixed two-image banner that cannot be swiped, plus three tappable views that each launch
 * IdentifyTransformActivity with a type code once camera permission is in place. onCreateView
 * first looks up the views, then wires the clicks, then fills the banner, so the lookups must come
 * before the other two steps. Every click goes through checkPermissionAndGo. It launches at once
 * when CAMERA is granted. Otherwise it shows one reused tip dialog, and that dialog's callback
 * launches only when it reports agreement.
 */
package app.identify.audit;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import app.dialog.CameraPermissionTipDialog;
import app.changeface.result.IdentifyTransformActivity;
import app.mobile.client.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonAuditFragment extends BaseFragment {

    /**
     * The arguments bundle stays empty, so a new instance carries no configuration.
     */
    public static CartoonAuditFragment newInstance() {
        Bundle args = new Bundle();
        CartoonAuditFragment fragment = new CartoonAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView useButton;

    private ImageView cartoonImage;

    private ImageView changeAgeImage;

    private Banner bannerView;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_ai_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClickEvents();
        initBanner();
    }

    private void initViews() {
        bannerView = findViewById(R.id.banner);
        cartoonImage = findViewById(R.id.iv_cartoon);
        changeAgeImage = findViewById(R.id.iv_change_age);
        useButton = findViewById(R.id.tv_use);
    }

    private void initBanner() {
        // Touch paging is turned off, so users cannot move between the banner pages by hand.
        bannerView.setUserInputEnabled(false);
        // 构造数据
        if (bannerImages == null) {
            bannerImages = new ArrayList<>();
        }
        // Clearing before adding means a second call still leaves exactly the two drawables
        // instead of four.
        bannerImages.clear();
        bannerImages.add(R.drawable.pub_identify_4_ai_banner_1);
        bannerImages.add(R.drawable.pub_identify_4_ai_banner_2);

        bannerView.setAdapter(new BannerImageAdapter<Integer>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // A null entry is skipped, which leaves whatever image the recycled holder showed
                // before.
                if (data != null) {
                    holder.imageView.setImageResource(data);
                }
            }
        });
    }

    private List<Integer> bannerImages;

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(cartoonImage, () -> onCartoonClick());
        QfqFunctionUtil.setClickEvent(changeAgeImage, () -> onChangeAgeClick());
        QfqFunctionUtil.setClickEvent(useButton, () -> onUseClick());
    }

    private void onCartoonClick() {
        // Both this view and the use button pass 10, so they open the same screen type; only the
        // change-age view passes 9.
        checkPermissionAndGo(10);
    }

    private void onChangeAgeClick() {
        checkPermissionAndGo(9);
    }

    private void onUseClick() {
        checkPermissionAndGo(10);
    }

    private CameraPermissionTipDialog cartoonDialog;

    private CameraPermissionTipDialog ageDialog;

    private void checkPermissionAndGo(int type) {
        // The permission is checked with the literal string "CAMERA" as given.
        if (PermissionUtils.isGranted("CAMERA")) {
            IdentifyTransformActivity.launch(getContext(), type);
        } else {
            showPermissionDialog(type);
        }
    }

    private void showPermissionDialog(int type) {
        if (cartoonDialog == null) {
            cartoonDialog = new CameraPermissionTipDialog();
        }
        // The callback is replaced on every show, so the one reused dialog reports to the latest
        // tap. For example, a tap with 9 after an earlier tap with 10 launches with 9, not 10.
        cartoonDialog.setCallback(granted -> onPermissionResult(type, granted));
        // The dialog is shown only while this fragment is attached and its child manager is alive.
        // The isAdded check on the dialog stops a second show on rapid taps.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!cartoonDialog.isAdded()) {
                cartoonDialog.show(getChildFragmentManager());
            }
        }
    }

    private void onPermissionResult(int type, boolean isAgree) {
        // A refusal does nothing, and the user stays on this screen.
        if (isAgree) {
            IdentifyTransformActivity.launch(getContext(), type);
        }
    }
}
