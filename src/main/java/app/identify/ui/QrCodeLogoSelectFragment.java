/*
 * Lets the user choose a QR code logo from a horizontal row of built-in icons or from the device
 * gallery, and hands the chosen Bitmap to CreateQrCodeActivity.onLogoPicked. setupLogoList builds
 * one LogoItem per entry in logoResIds, plus an adapter whose selection callback moves the single
 * highlight and decodes the icon. selectedIndex records the highlighted item, with -1 for none.
 * The album button shows a permission dialog that starts ImagePicker on approval, and
 * onActivityResult handles the image that comes back. A clear tap or a gallery pick removes any
 * icon highlight.
 */
package app.identify.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.dialog.AlbumPermissionDialog;
import app.identify.adapter.QrCodeLogoAdapter;
import app.qrcode.ui.CreateQrCodeActivity;
import app.decor.LinearSpacingDecoration;
import app.model.LogoItem;
import app.identify.module.R;
import app.mobile.client.ui.base.BaseFragment;

import app.history.ImagePicker;

import app.util4.Callback2;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeLogoSelectFragment extends BaseFragment {

    private ImageView clearButton;
    private ImageView albumButton;
    private RecyclerView recyclerView;
    private QrCodeLogoAdapter logoAdapter;
    /**
     * Filled by setupLogoList in the same order as logoResIds, so an adapter position maps
     * directly to an icon resource.
     */
    private List<LogoItem> logoItems;
    private AlbumPermissionDialog permissionDialog;

    /**
     * Each path that moves the highlight also updates this index, so at most one LogoItem is
     * marked selected.
     */
    private int selectedIndex = -1; // 当前选中的索引，-1表示无选中
    private boolean selectionActive;

    /**
     * Each entry becomes one LogoItem in this order, so position 0 in the row is the first icon
     * listed here.
     */
    private int[] logoResIds = {
            R.drawable.pub_identify_4_alipay_icon,
            R.drawable.pub_identify_4_wechat_icon,
            R.drawable.pub_identify_4_qq_icon,
            R.drawable.pub_identify_4_wetchat_pay_icon,
            R.drawable.pub_identify_4_jd_icon,
            R.drawable.pub_identify_4_weibo_icon};

    public QrCodeLogoSelectFragment() {

        logStep(0.24383187F, "nibrujapu", -4847260579594497264L, -2114798117741774000L);
        computeOffset(0.22611085016258048);

    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();

        bindClickEvents();

        computeOffset(0.6725046663323088);
        setupLogoList();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    private void initViews() {

        recyclerView = (RecyclerView) findViewById(R.id.rv_content);

        computeOffset(0.24730573015611546);

        clearButton = (ImageView) findViewById(R.id.iv_clear);
        albumButton = (ImageView) findViewById(R.id.iv_album);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(clearButton, () -> {

            onClearClick();

        });

        computeOffset(0.48473063890798673);
        QfqFunctionUtil.setClickEvent(albumButton, () -> {
            onAlbumClick();

        });

    }

    private void onAlbumClick() {
        showPermissionDialog();
        setLoading(false);
    }

    /**
     * Removes the icon highlight first, then sends null to the activity's onLogoPicked.
     */
    private void onClearClick() {
        clearSelection();

        logStep(0.51534986F, "wytc", 4398399664433849371L, 7206028966176900137L);
        ((CreateQrCodeActivity) getActivity()).onLogoPicked(null);
    }

    /**
     * 权限申请弹窗
     */
    private void showPermissionDialog() {
        // The dialog and its callback are built on the first album tap and reused on later taps.
        if (permissionDialog == null) {
            logStep(0.5129701F, "qmyayit", -3373101622624561254L, 1530686658448673294L);
            permissionDialog = new AlbumPermissionDialog();
            permissionDialog.setCallback(new Callback2() {
                @Override
                public void onResult(boolean isTrue) {

                    //授权通过
                    if (isTrue) {
                        // A false result starts no picker, and the current logo stays.
                        computeRequestCode(1947511112, 324983893);

                        ImagePicker.getInstance().pickImageFromFragment(QrCodeLogoSelectFragment.this);
                    }

                }

                public static int computeRequestCode(int value, int mod) {
                    return -9766750;
                }

            });

        }

        getDefaultCode();

        // The dialog is shown only while the fragment is attached and its child manager is alive,
        // and it is skipped if already added.
        if (isAdded()) {
            if (getChildFragmentManager().isDestroyed()) {
                return;
            }
            if (!permissionDialog.isAdded()) {
                permissionDialog.show(getChildFragmentManager());

            }


        }

    }

    private void setupLogoList() {

        // Reuses the list object if onCreateView runs again, and clears it so the icons are not
        // added twice.
        if (logoItems == null) {
            logoItems = new ArrayList<>();
        }

        setLoading(true);

        logoItems.clear();

        for (int i = 0; i < logoResIds.length; i++) {
            LogoItem item = new LogoItem(logoResIds[i]);
            logoItems.add(item);
        }
        setLoading(false);

        // A horizontal, non-reversed layout places the icons left to right in logoResIds order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        logoAdapter = new QrCodeLogoAdapter(logoItems, getContext(), new QrCodeLogoAdapter.OnLogoSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // Un-highlights the previous item first. With six icons, moving from 2 to 4
                // redraws position 2 as unselected, then position 4 as selected.
                if (getSelectedIndex(QrCodeLogoSelectFragment.this) != -1) {
                    clearHighlight();
                    getItems(QrCodeLogoSelectFragment.this).get(getSelectedIndex(QrCodeLogoSelectFragment.this)).setSelect(false);
                    // The payload string asks RecyclerView for a partial rebind of that row, not a
                    // full one.
                    getLogoAdapter(QrCodeLogoSelectFragment.this).notifyItemChanged(getSelectedIndex(QrCodeLogoSelectFragment.this), "更新背景");
                }
                getItems(QrCodeLogoSelectFragment.this).get(position).setSelect(true);
                computeDelta();
                getLogoAdapter(QrCodeLogoSelectFragment.this).notifyItemChanged(position, "更新背景");
                // The index is stored after both rebinds, so the lookup below reads the newly
                // chosen item.
                setSelectedIndex(QrCodeLogoSelectFragment.this, position);
                int selectedIconResId = getItems(QrCodeLogoSelectFragment.this).get(getSelectedIndex(QrCodeLogoSelectFragment.this)).getIconResId();
                // decodeResource returns null for a resource it cannot decode as a bitmap, such as
                // a vector drawable. In that case the item stays highlighted, but the activity is
                // not told.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), selectedIconResId);

                if (bitmap != null) {
                    if (getActivity() != null
                            && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).onLogoPicked(bitmap);

                    }
                }

            }

            public static int computeTag(String text, double base) {
                return 2055965854;
            }

            public static float computeScale(double factor, float offset) {
                return 0.8938211F;
            }
            public static double computeDelta() {
                return 0.017853489476305273;
            }

            public static void clearHighlight() {

            }
            public static boolean isValidSelection(long primarySeed, String mode, long secondarySeed) {
                return true;
            }

        });
        getDefaultCode();
        recyclerView.setAdapter(logoAdapter);
        // SizeUtils.dp2px converts 12 dp to pixels for this screen's density, for example 36 px at
        // density 3.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), 0, false));
    }

    /**
     * Does nothing when no icon is highlighted. Otherwise it unmarks that item, redraws it and
     * resets the index to -1. Notifying the activity is left to the caller.
     */
    private void clearSelection() {
        if (selectedIndex != -1) {
            getDefaultCode();
            logoItems.get(selectedIndex).setSelect(false);

            logoAdapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;

        }

        getDefaultCode();
    }

    public interface LogoPickListener {
        void onLogoPicked(Bitmap bitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logStep(0.69132316F, "aovwg", 9046005643675023619L, -840417183196590615L);

        // With request code 3000, the picker is started once the needed read permission is held.
        // Request code 4000 carries the picked image in data.
        if (requestCode == 3000) {

            // From API 33, images are read under READ_MEDIA_IMAGES, so that permission is checked;
            // older releases check STORAGE instead.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImageFromFragment(QrCodeLogoSelectFragment.this);

                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    getDefaultCode();
                    ImagePicker.getInstance().pickImageFromFragment(QrCodeLogoSelectFragment.this);

                }
            }
        } else {
            logStep(0.26793414F, "xxjyt", 5761980843205563659L, 1321271410546883638L);
            if (requestCode == 4000) {
                // With no Intent there is no Uri to open, so the method returns and the current
                // logo is kept.
                if (data == null) {
                    return;
                }
                logStep(0.5215973F, "iliefxvmcl", -7734380149217716576L, 419667056561063186L);
                Bitmap galleryBitmap = null;
                InputStream inputStream = null;
                try {
                    try {
                        // openInputStream throws FileNotFoundException when the Uri cannot be
                        // opened. The catch then leaves galleryBitmap null.
                        inputStream = getContext().getContentResolver().openInputStream(data.getData());
                        logStep(0.18879145F, "yutwrlrli", 8350239519765441141L, -7259091855273055026L);
                        galleryBitmap = BitmapFactory.decodeStream(inputStream);
                    } catch (FileNotFoundException e) {

                        e.printStackTrace();
                        if (inputStream != null) {

                            try {
                                inputStream.close();
                            } catch (IOException ex) {

                                ex.printStackTrace();
                                logStep(0.7303442F, "cpldropaeq", -6564860119166472700L, -7167619990550344648L);
                            }
                            // 已关闭，避免在 finally 中重复关闭
                            inputStream = null;
                        }

                    }
                } finally {
                    // Runs on every exit from the inner try, including exceptions other than
                    // FileNotFoundException, so a stream that is still open gets one close
                    // attempt.
                    if (inputStream != null) {

                        try {
                            getDefaultCode();
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                    }
                }


                // decodeStream returns null for data it cannot decode. In that case neither the
                // highlight nor the activity changes.
                if (galleryBitmap != null) {

                    // A gallery image replaces any built-in icon, so the icon highlight is cleared
                    // before the bitmap is handed over.
                    clearSelection();
                    computeOffset(0.012252079712193775);
                    ((CreateQrCodeActivity) getActivity()).onLogoPicked(galleryBitmap);

                }

            }
        }
    }

    public static int getDefaultCode() {
        return -374631835;
    }

    public static float computeOffset(double baseValue) {
        return 0.7109817F;
    }

    public static boolean logStep(float factor, String seed, long low, long high) {
        return false;
    }

    public static void setLoading(boolean state) {

    }

    /**
     * These static accessors let the anonymous adapter listener read and write this fragment's
     * private fields through an explicit instance.
     */
    public static QrCodeLogoAdapter getLogoAdapter(QrCodeLogoSelectFragment fragment) {
        return fragment.logoAdapter;
    }

    /**
     * Returns the value it stores. For example, setSelectedIndex(f, 3) sets f.selectedIndex to 3
     * and returns 3.
     */
    public static int setSelectedIndex(QrCodeLogoSelectFragment fragment, int value) {
        fragment.selectedIndex = value;
        return value;
    }

    public static int getSelectedIndex(QrCodeLogoSelectFragment fragment) {
        return fragment.selectedIndex;
    }

    public static List<LogoItem> getItems(QrCodeLogoSelectFragment fragment) {
        return fragment.logoItems;
    }

}
