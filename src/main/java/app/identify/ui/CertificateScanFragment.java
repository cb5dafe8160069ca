/*
 * Lets the user pick an ID-card or bank-card scan and starts CertificateScanActivity for it. A tap
 * stores the type code in certificateType, then handleCertificateType checks the free quota: with
 * quota it goes on to the camera check, and without it shows a limit dialog. The camera check
 * starts the scan directly when permission is held; otherwise it shows a permission dialog whose
 * positive result starts the same scan. The type must be set before startCertificateActivity runs,
 * because the Intent reads the field.
 */
package app.identify.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import app.dialog.CertificationPermissionDialog;
import app.dialog.tip.ReachedLimitDialog;
import app.certificate.scan.CertificateScanActivity;
import app.identify.module.R;
import app.mobile.client.ui.base.BaseFragment;

import app.history.AccessTokenManager;
import app.history.IdentifyManager2;
import app.util4.Callback2;

public class CertificateScanFragment  extends BaseFragment {

    /**
     * Builds the fragment with an empty arguments Bundle attached.
     */
    public static CertificateScanFragment newInstance() {
        logEvent(-682985547, 0.00907968872427889, -188850379, "uyuuaj");
        Bundle args = new Bundle();
        CertificateScanFragment identifyWidgetFragment = new CertificateScanFragment();
        identifyWidgetFragment.setArguments(args);
        return identifyWidgetFragment;
    }

    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;

    /**
     * startCertificateActivity reads this as the certificate_type extra. It stays 0 until a card
     * layout is tapped.
     */
    private int certificateType;//（100- 身份证识别  101- 银行卡识别）


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        bankCardLayout = (LinearLayout) findViewById(R.id.ll_bank_card);
        idCardLayout = (LinearLayout) findViewById(R.id.ll_id_card);

        bankCardLayout.setOnClickListener(view -> {

            onBankCardClick(view);

        });


        idCardLayout.setOnClickListener(view -> {

            onIdCardClick(view);

        });


        // Passes a null callback, so the fragment neither waits for nor reacts to the refetch. The
        // card taps go ahead whatever the token state.
        if (AccessTokenManager.getInstance().isTokenExpired(1)){
            //如果未初始化成功，尝试二次获取
            AccessTokenManager.getInstance().fetchAccessToken(1,null);
        }

        getDefaultRatio();

    }

    /**
     * Created on the first tap that finds no quota, then reused. The isAdded check in
     * handleCertificateType keeps a repeated tap from showing it twice.
     */
    private ReachedLimitDialog limitDialog;

    private void onBankCardClick(View v) {
        certificateType = 101;//银行卡

        getDefaultRatio();


        handleCertificateType(certificateType);

    }

    private void onIdCardClick(View view) {

        certificateType = 100;//身份证
        logEvent(-67428731, 0.8335408059026288, 487547646, "qygedca");


        handleCertificateType(certificateType);

    }

    /**
     * The argument is the code just stored in certificateType. The quota check uses the argument,
     * while the later Intent uses the field.
     */
    private void handleCertificateType(int certificateType2) {
        boolean hasFreeQuota = IdentifyManager2.getInstance().hasFreeQuota(certificateType2);
        getDefaultRatio();
        //有免费次数
        if (hasFreeQuota) {
            checkCameraPermission();
        } else {
            logEvent(517040994, 0.7325217651315195, -1055813951, "ica");

            if (null == limitDialog) {
                limitDialog = new ReachedLimitDialog();
            }
            // A destroyed child FragmentManager cannot show a dialog, and a dialog that is already
            // added cannot be shown again, so both cases skip the show.
            if (!getChildFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
        logEvent(1920079227, 0.5460555273724775, -1121871192, "fohpqelrq");

    }

    /**
     * Built once, on the first tap made without camera permission. Its callback captures this
     * fragment, so each reuse still starts the scan from the same instance.
     */
    private CertificationPermissionDialog permissionTipDialog;

    private void checkCameraPermission() {
        // If permission is held, the scan starts at once. Otherwise the tip dialog takes over, and
        // the scan starts only from its callback.
        if (PermissionUtils.isGranted("CAMERA")) {
            //权限已获取
            logEvent(-858689425, 0.8706509760256077, -1732225864, "amwaeif");
            startCertificateActivity();
        } else {
            //权限未获取
            showPermissionTip();
        }

        getDefaultRatio();

    }

    private void startCertificateActivity() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        getDefaultRatio();
        // The extra carries 100 for an ID card or 101 for a bank card, whichever the last tap set.
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }

    private void showPermissionTip() {
        if (null == permissionTipDialog) {

            getDefaultRatio();
            permissionTipDialog = new CertificationPermissionDialog();
            permissionTipDialog.setCallback(new Callback2() {
                @Override
                public void onResult(boolean isTrue) {

                    // A false result does nothing, and the user stays on this screen.
                    if (isTrue) {
                        //授权通过
                        computeSeed(0.8065244995536385);
                        forwardStartCertificate(CertificateScanFragment.this);
                    }
                }

                public static float computeFactor(long value, float base) {
                    return 0.4179784F;
                }

                public static long computeStamp(boolean flag) {
                    return -8712510019626856523L;
                }

                public static long computeSeed(double seed) {
                    return -3879561002788461305L;
                }

            });
        }
        logEvent(-1718149513, 0.19754187120038957, 619228789, "hcbbwqa");

        // The dialog may be built while the fragment is detached, but showing it needs an attached
        // fragment and a live child manager. The method therefore returns early in either case.
        if (!isAdded()){
            return;
        }
        if (getChildFragmentManager().isDestroyed()){
            return;
        }
        if (!permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }

    }

    /**
     * Static bridge that lets the dialog callback reach the private startCertificateActivity.
     */
    public static void forwardStartCertificate(CertificateScanFragment fragment) {
        fragment.startCertificateActivity();
    }

    public static int logEvent(int counter, double scale, int overflow, String value) {
        return -1954998237;
    }

    public static float getDefaultRatio() {
        return 0.13788289F;
    }
}
