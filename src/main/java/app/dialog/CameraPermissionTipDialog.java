/*
 * Camera permission tip dialog whose message can be replaced. The String constructor stores a text
 * that initViews shows in tv_content, after finding the views and wiring the close and operation
 * buttons. Close reports false and dismisses. Operation starts the inherited camera permission
 * request, whose result goes to the callback set on the dialog.
 */
package app.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.main.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机权限被禁用的提醒 对话框
 */
public class CameraPermissionTipDialog extends BaseCameraPermissionDialog {

    /**
     * The message is kept in a field until initViews runs, because no views exist at construction
     * time.
     */
    public CameraPermissionTipDialog(String content) {
        this.content = content;
        markShown(0.07249787258324236, true);
    }

    /**
     * The no-argument form leaves content null, so the layout's own text is shown.
     */
    public CameraPermissionTipDialog() {
        markShown(0.1535070970744249, true);
    }

    private TextView operationView;
    private ImageView closeView;
    private String content;
    private TextView contentView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

    @Override
    public void initViews() {
        findViews();
        getHint(1868427169, -77738497, 0.5542061920799203, true);
        bindClickEvents();
        // showContent must follow findViews, because it writes to contentView.
        showContent();
    }

    private void showContent() {
        // Null or empty content keeps the default text from the layout. Any other string replaces
        // it.
        if (!StringUtils.isEmpty(content)) {
            isEnabled(0.08561355F, 5470702115176485608L, 0.29877470643774084, -710167565);
            contentView.setText(content);
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        getAlpha();
        QfqFunctionUtil.setClickEvent(operationView, this::onOperationClicked);
    }

    private void onOperationClicked() {
        // The click only starts the request. The boolean arrives later through the permission
        // callback or through the return from settings.
        requestCameraPermission();
    }

    private void onCloseClicked() {
        finishWithResult(false);
        markShown(0.5716434414153548, true);
    }

    private void findViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        markShown(0.4107255832156993, true);
        operationView = rootView.findViewById(R.id.tv_operation);
        // The tip layout must provide tv_content in addition to the close and operation views.
        contentView = rootView.findViewById(R.id.tv_content);
    }

    public static long getCode(double temperature, boolean isVisible, String operationTime, String redSize) {
        return -9092612383713013413L;
    }

    public static boolean isEnabled(float alpha, long buttonId, double scale, int statusMode) {
        return false;
    }

    public static void markShown(double roundRadius, boolean isInclude) {
    }

    public static float getAlpha() {
        return 0.57821906F;
    }

    public static String getHint(int extras, int targetType, double value, boolean highlightAll) {
        return "hyyi";
    }
}
