/*
 * Shows a grid of identify functions and sends a tap on one to the screen or manager call that
 * runs it. onCreateView reads the arguments, which give a style number and a comma-separated type
 * filter. loadItems builds one GridItem per entry of the parallel itemTypes, titleResIds, icon and
 * background arrays for that style, then keeps only the filtered types, in the filter's order.
 * buildItemLayouts gives each kept item a layout and span for the style, hands the list to the
 * adapter and refreshes expired access tokens. setupRecyclerView needs the view found by
 * initViews, and buildItemLayouts needs the items from loadItems and the adapter from
 * setupRecyclerView, so that call order is required; taps then reach handleItemClick through
 * dispatchClick.
 */
package app.identify.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.mobile.client.ui.base.BaseFragment;
import app.scanner.identify.R;
import app.model.GridItem;
import app.album.OcrCaptureActivity;
import app.changeface.result.IdentifyTransformActivity;
import app.qrcode.ui.QrIndexActivity;
import app.identify.pub.feature.pub.redpacket.result.RedPacketScanActivity;
import app.identify.camera.module.camera.weather.temperature.TemperatureMeasureActivity;
import app.identify.adapter.IdentifyTypeAdapter;
import app.dialog.CameraPermissionTipDialog;
import app.daltetia.dialog.DalteTiaGuideDialog;
import app.decor.SpanSizeSpacingDecoration;

import app.util4.Callback2;

import app.history.AccessTokenManager;
import app.history.IdentifyManager2;
import app.history.ThermalGuide;

import vch.qqf.common.utils.Base64Utils;

public class IdentifyFunctionFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private IdentifyTypeAdapter adapter;
    /**
     * Comma-separated type ids from the "typeIds" argument. When it is null or empty, loadItems
     * adds no item, so the grid stays empty.
     */
    private String typeIdFilter;
    /**
     * Created on first use and kept, so later calls reuse one dialog and only swap its callback.
     */
    private CameraPermissionTipDialog permissionTipDialog;
    /**
     * One list instance, created once and cleared on each loadItems; buildItemLayouts passes this
     * same reference to the adapter.
     */
    private List<GridItem> items;

    /**
     * Icons for style 2 and for any style value not matched elsewhere. Entry i belongs to
     * itemTypes[i], so index 0 is type 7 and index 1 is type 1; reordering itemTypes without this
     * array would pair items with the wrong icon.
     */
    private final int[] iconsV2 = new int[]{
            R.drawable.pub_identify_4_measure_icon_v2,
            R.drawable.pub_identify_4_qr_code_icon_v2,
            R.drawable.pub_identify_4_word_icon_v2,
            R.drawable.pub_identify_4_fruit_icon_v2,
            R.drawable.pub_identify_4_plant_icon_v2,
            R.drawable.pub_identify_4_animal_icon_v2,
            R.drawable.pub_identify_4_car_icon_v2,
            R.drawable.pub_identify_4_ai_painter_icon_v2,
            R.drawable.pub_identify_4_face_age_change_icon_v2,
            R.drawable.pub_identify_4_x_ray_icon_v2,
            R.drawable.pub_identify_4_temperature_measure_icon_v2,
            R.drawable.pub_identify_4_count_icon_v2,
    };

    /**
     * Backgrounds for style 2, in the same index order as iconsV2 and itemTypes.
     */
    private final int[] bgResIdsV2 = new int[]{
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            R.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
    };

    /**
     * Style 3 icons, in the same index order as itemTypes.
     */
    private final int[] iconsV3 = new int[]{
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v3,
            R.drawable.pub_identify_4_word_icon_v3,
            R.drawable.pub_identify_4_fruit_icon_v3,
            R.drawable.pub_identify_4_plant_icon_v3,
            R.drawable.pub_identify_4_animal_icon_v3,
            R.drawable.pub_identify_4_car_icon_v3,
            R.drawable.pub_identify_4_ai_painter_icon_v3,
            R.drawable.pub_identify_4_face_age_change_icon_v3,
            R.drawable.pub_identify_4_x_ray_icon_v3,
            R.drawable.pub_identify_4_temperature_measure_icon_v3,
            R.drawable.pub_identify_4_count_icon_v3,
    };

    /**
     * Style 3 backgrounds, in the same index order as itemTypes.
     */
    private final int[] bgResIdsV3 = new int[]{
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg,
    };

    /**
     * Style 4 icons; style 4 has no background array, so loadItems sets no background id on its
     * items.
     */
    private final int[] iconsV4 = new int[]{
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v4,
            R.drawable.pub_identify_4_word_icon_v4,
            R.drawable.pub_identify_4_fruit_icon_v4,
            R.drawable.pub_identify_4_plant_icon_v4,
            R.drawable.pub_identify_4_animal_icon_v4,
            R.drawable.pub_identify_4_car_icon_v4,
            R.drawable.pub_identify_4_ai_painter_icon_v4,
            R.drawable.pub_identify_4_face_age_change_icon_v4,
            R.drawable.pub_identify_4_x_ray_icon_v4,
            R.drawable.pub_identify_4_temperature_measure_icon_v4,
            R.drawable.pub_identify_4_count_icon_v4,
    };

    /**
     * Style 5 icons, with 14 entries; loadItems grows itemTypes and titleResIds to this length, so
     * index 12 is type 13 and index 13 is type 14. Entries of 0 sit at indexes 0, 11, 12 and 13;
     * in style 5, buildItemLayouts gives types 7, 12 and 14 an image title instead.
     */
    private final int[] iconsV5 = new int[]{
            0,
            R.drawable.pub_identify_4_qr_code_icon_v5,
            R.drawable.pub_identify_4_word_icon_v5,
            R.drawable.pub_identify_4_fruit_icon_v5,
            R.drawable.pub_identify_4_plant_icon_v5,
            R.drawable.pub_identify_4_animal_icon_v5,
            R.drawable.pub_identify_4_car_icon_v5,
            R.drawable.pub_identify_4_ai_painter_icon_v5,
            R.drawable.pub_identify_4_face_age_change_icon_v5_special,
            R.drawable.pub_identify_4_x_ray_icon_v5_2,
            R.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0,
            0,
            0
    };

    /**
     * Style 5 backgrounds, with 14 entries in the same index order as iconsV5.
     */
    private final int[] bgResIdsV5 = new int[]{
            R.drawable.pub_identify_4_measure_v5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            R.drawable.pub_identify_4_count_object_bg_v5,
            0,
            R.drawable.pub_identify_4_thermal_img_bg_v5,
    };

    /**
     * Style 6 icons, with 13 entries; after loadItems grows the parallel arrays, the last index
     * holds type 13.
     */
    private final int[] iconsV6 = new int[]{
            R.drawable.pub_identify_4_measure_icon_v6,
            R.drawable.pub_identify_4_qr_code_icon_v6,
            R.drawable.pub_identify_4_word_icon_v6,
            R.drawable.pub_identify_4_fruit_icon_v6,
            R.drawable.pub_identify_4_plant_icon_v6,
            R.drawable.pub_identify_4_animal_icon_v6,
            R.drawable.pub_identify_4_car_icon_v6,
            R.drawable.pub_identify_4_ai_painter_icon_v6,
            R.drawable.pub_identify_4_face_age_change_icon_v6,
            R.drawable.pub_identify_4_x_ray_icon_v6,
            R.drawable.pub_identify_4_temperature_measure_icon_v6,
            R.drawable.pub_identify_4_count_icon_v6,
            0
    };

    /**
     * Style 6 backgrounds, with 13 entries in the same order as iconsV6.
     */
    private final int[] bgResIdsV6 = new int[]{
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            0
    };

    /**
     * Title strings parallel to itemTypes. The field is not final because styles 5 and 6 replace
     * it with a longer copy.
     */
    private int[] titleResIds = new int[]{
            R.string.pub_identify_measure,
            R.string.pub_identify_qr_code_identify,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_ai_painter,
            R.string.pub_identify_face_age_change,
            R.string.pub_identify_X_ray_simulator,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_scan_count,
    };
    /**
     * Item type ids in display order before filtering; the filter then reorders the shown list to
     * its own order. Each id also picks the branch taken in buildItemLayouts and openFunction.
     */
    private int[] itemTypes = new int[]{7, 1, 2, 3, 4, 5, 6, 10, 9, 8, 11, 12};
    /**
     * Style number from the arguments. Values 3 to 6 get their own arrays and layouts, and every
     * other value uses the style 2 arrays, the style 2 layout and a two-column grid.
     */
    private int indexStyleType = 2;
    /**
     * When true, the final branch of openFunction passes IdentifyManager2.cachedTypeIds instead of
     * DEFAULT_TYPE_IDS.
     */
    private boolean isFromAi = false;

    private boolean isCameraGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * Shows the camera tip dialog and, once it reports that all permissions are granted, replays
     * the tap for the given type.
     */
    private void showCameraPermissionTip(int type) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog();
        }
        // The callback is set before the guard below, so a tap while the dialog is already open
        // still changes which type is replayed. For example, tapping type 3 and then type 4 makes
        // a grant open type 4.
        permissionTipDialog.setCallback(new Callback2() {
            @Override
            public void onResult(boolean allGranted) {
                if (allGranted) {
                    // Going back through dispatchClick re-runs handleItemClick, which checks the
                    // permission again before opening anything.
                    dispatchClick(IdentifyFunctionFragment.this, type);
                }
            }
        });
        // Showing needs the fragment attached and a live child manager, and a dialog already shown
        // is not shown a second time.
        if (!isAdded() || getChildFragmentManager().isDestroyed() ||
                permissionTipDialog.isAdded()) {
            return;
        }
        permissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
    }

    /**
     * Sets the view type and span on each item, and in style 5 also the description and image
     * title, then passes the list to the adapter. Spans count against the columns chosen in
     * setupRecyclerView: three in style 4 and two otherwise.
     */
    private void buildItemLayouts() {
        for (GridItem item : items) {
            if (indexStyleType == 4) {
                if (item.getType() == 7) {
                    // Span 3 equals the three columns of style 4, so type 7 fills a whole row
                    // there.
                    item.setSpan(3);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (indexStyleType == 5) {
                int type = item.getType();
                // In style 5, types 7, 12 and 14 fill a two-column row and get an image title with
                // its width share, aspect ratio and description. The branches below handle type
                // 13, types 8 and 11, type 9, and all other types.
                if (type == 7 || type == 12 || type == 14 || type == 15) {
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    item.setImgBg(true);
                    if (item.getType() == 7) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_measure_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == 12) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_count_object_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_count_object_desc_v5));
                    } else if (item.getType() == 14) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_thermal_img_title_v5);
                        item.setTitleWidthPercent(0.384f);
                        item.setTitleAspectRatio("h,189:44");
                        item.setDesc(getString(R.string.pub_identify_simulate_thermal_imagery_desc));
                    }
                } else if (item.getType() == 13) {
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                } else if (item.getType() == 11 || item.getType() == 8) {
                    item.setDesc(item.getType() == 8 ? getString(R.string.pub_identify_x_ray_desc) :
                            item.getType() == 11 ? getString(R.string.pub_identify_temperature_measure_desc) : null);
                    item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                } else if (item.getType() == 9) {
                    // Type 9 fills the full two-column row and gets its own description and
                    // layout.
                    item.setSpan(2);
                    item.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                    item.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                }
            } else if (indexStyleType == 6) {
                // With two columns, span 2 makes every style 6 item a full-width row.
                item.setSpan(2);
                if (item.getType() == 13) {
                    item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v6);
                }
            } else if (indexStyleType == 3) {
                item.setViewType(R.layout.pub_identify_4_item_identify_type);
            } else {
                // Type 7 spans both columns, and every other item takes one of the two.
                if (item.getType() == 7) {
                    item.setSpan(2);
                }
                item.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
            }
        }
        // onCreateView calls setupRecyclerView first, which sets the adapter, so on that path the
        // list always reaches the adapter.
        if (adapter != null) {
            adapter.setItems(items);
        }
        // Keys 1, 2 and 3 are each checked on their own, and a fetch starts only for a key whose
        // token reports expired. No callback is passed, so this method does not react to the
        // result.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    private void initViews() {
        // Must run before setupRecyclerView, which uses recyclerView.
        recyclerView = findViewById(R.id.rv_content);
    }

    /**
     * Rebuilds items from the arrays of the current style, then applies typeIdFilter.
     */
    private void loadItems() {
        List<GridItem> all = new ArrayList<>();
        // The style 2 arrays serve style 2 and any value not matched below.
        int[] icons = iconsV2;
        int[] bgResIds = bgResIdsV2;
        if (indexStyleType == 3) {
            icons = iconsV3;
            bgResIds = bgResIdsV3;
        } else if (indexStyleType == 4) {
            icons = iconsV4;
            bgResIds = null;
        } else if (indexStyleType == 5) {
            // Replaces the fields with longer copies, growing them from 12 to 14 to match iconsV5
            // and bgResIdsV5. Further calls keep that length.
            titleResIds = Arrays.copyOf(titleResIds, iconsV5.length);
            itemTypes = Arrays.copyOf(itemTypes, iconsV5.length);
            titleResIds[titleResIds.length - 2] = R.string.pub_identify_take_photos_brought_a_red_envelope;
            // Type 13 goes to index 12 and type 14 to index 13, matching the trailing entries of
            // iconsV5 and bgResIdsV5.
            itemTypes[itemTypes.length - 2] = 13;
            titleResIds[titleResIds.length - 1] = R.string.pub_identify_thermal_imaging_scanner;
            itemTypes[itemTypes.length - 1] = 14;
            icons = iconsV5;
            bgResIds = bgResIdsV5;
        } else if (indexStyleType == 6) {
            // Same growth for style 6, from 12 to 13 entries, so the one added slot at index 12
            // becomes type 13.
            titleResIds = Arrays.copyOf(titleResIds, iconsV6.length);
            itemTypes = Arrays.copyOf(itemTypes, iconsV6.length);
            titleResIds[titleResIds.length - 1] = R.string.pub_identify_take_photos_brought_a_red_envelope;
            itemTypes[itemTypes.length - 1] = 13;
            icons = iconsV6;
            bgResIds = bgResIdsV6;
        }
        // The loop runs over itemTypes, so the icon, background and title arrays must be at least
        // as long. The style 2, 3 and 4 arrays have 12 entries to match the unchanged itemTypes.
        for (int i = 0; i < itemTypes.length; i++) {
            // The title is read from resources here; for type 13 it is replaced just below.
            GridItem gridItem = new GridItem(itemTypes[i], getResources().getString(titleResIds[i]), icons[i]);
            // the title of type 13 is stored Base64-encoded
            if (itemTypes[i] == 13) {
                gridItem.setTitle(Base64Utils.decodeStr(getResources().getString(titleResIds[i])));
            }
            if (bgResIds != null) {
                gridItem.setBgResId(bgResIds[i]);
            }
            all.add(gridItem);
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        // Clearing rather than replacing keeps the same list object.
        items.clear();
        // keep only the types listed in typeIds, in the listed order
        if (!StringUtils.isEmpty(typeIdFilter)) {
            // Each non-empty id adds every item of that type, in filter order, and empty parts
            // such as the middle one in "7,,1" are skipped. An id listed twice adds the same item
            // twice, and an id with no match adds nothing; for "1,7" the grid shows type 1, then
            // type 7.
            try {
                String[] split = typeIdFilter.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (!StringUtils.isEmpty(split[i])) {
                        // A part that is not a number throws here, and the catch below ends the
                        // whole loop, so "7,x,1" keeps only type 7. Spaces are not trimmed, so "7,
                        // 1" fails the same way at " 1".
                        int id = Integer.parseInt(split[i]);
                        for (GridItem item : all) {
                            if (item.getType() == id) {
                                items.add(item);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Type -1 is ignored, and type 1 opens without a camera check. Every other type opens only
     * once the camera permission is granted; otherwise the tip dialog shows and replays the tap
     * after a grant.
     */
    private void handleItemClick(int type) {
        if (type == -1) {
            return;
        }
        if (type == 1) {
            openFunction(type);
            return;
        }
        if (isCameraGranted()) {
            openFunction(type);
        } else {
            showCameraPermissionTip(type);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_function;
    }

    /**
     * Packs the style, type filter and AI flag into the arguments under the keys that onCreateView
     * reads back.
     */
    public static IdentifyFunctionFragment newInstance(int type, String typeIds, boolean isFromAi) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType", type);
        args.putString("typeIds", typeIds);
        args.putBoolean("isFromAi", isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments, the field defaults stay: style 2, no filter and isFromAi false. With
        // arguments but no "indexStyleType" key, style 2 is used too.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIdFilter = getArguments().getString("typeIds");
            isFromAi = getArguments().getBoolean("isFromAi");
        }
        initViews();
        setupRecyclerView();
        loadItems();
        buildItemLayouts();
    }

    /**
     * Column count and spacing follow the style: three columns with 10dp in style 4, two columns
     * with 10dp in style 6, and two columns with 15dp otherwise.
     */
    private void setupRecyclerView() {
        if (indexStyleType == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new SpanSizeSpacingDecoration(SizeUtils.dp2px(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (indexStyleType == 6) {
                recyclerView.addItemDecoration(new SpanSizeSpacingDecoration(SizeUtils.dp2px(10), 2));
            } else {
                recyclerView.addItemDecoration(new SpanSizeSpacingDecoration(SizeUtils.dp2px(15), 2));
            }
        }
        // The adapter gets the fragment and the style, and it routes each tap through
        // dispatchClick, so taps follow the same permission path as the dialog replay.
        adapter = new IdentifyTypeAdapter(this, indexStyleType, new IdentifyTypeAdapter.OnTypeClickListener() {
            @Override
            public void onTypeSelected(int type) {
                dispatchClick(IdentifyFunctionFragment.this, type);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Maps a type to its screen or manager call. Of the ids in itemTypes, types 3, 4, 5 and 6
     * reach the final branch.
     */
    private void openFunction(int type) {
        if (type == 1) {
            startActivity(new Intent(getContext(), QrIndexActivity.class));
        } else if (type == 10 || type == 9) {
            IdentifyTransformActivity.launch(getContext(), type);
        } else if (type == 7) {
            IdentifyManager2.getInstance().startGroundIdentify(getContext(), true);
        } else if (type == 8) {
            IdentifyManager2.getInstance().startScanFunction(getContext());
        } else if (type == 11) {
            startActivity(new Intent(getContext(), TemperatureMeasureActivity.class));
        } else if (type == 12) {
            IdentifyManager2.getInstance().openHelpActivity(getContext());
        } else if (type == 13) {
            startActivity(new Intent(getContext(), RedPacketScanActivity.class));
        } else if (type == 14) {
            // When the guide should be shown, a new guide dialog opens; otherwise
            // ThermalGuide.showGuide is called with the context and true.
            if (ThermalGuide.getInstance().shouldShowGuide()) {
                DalteTiaGuideDialog dialog = new DalteTiaGuideDialog();
                // A fresh dialog is never already added, so this guard returns only when the
                // fragment is detached or its child manager is destroyed, and then nothing opens.
                if (!isAdded() || getChildFragmentManager().isDestroyed() || dialog.isAdded()) {
                    return;
                }
                dialog.show(getChildFragmentManager(), "dalteTiaGuide");
            } else {
                ThermalGuide.getInstance().showGuide(getContext(), true);
            }
        } else if (type == 2) {
            OcrCaptureActivity.start(getContext());
        } else {
            // isFromAi picks which set of type ids is passed along with the chosen type.
            IdentifyManager2.getInstance().launchIdentifyIfValid(getContext(), type, isFromAi ? IdentifyManager2.cachedTypeIds : IdentifyManager2.DEFAULT_TYPE_IDS);
        }
    }

    /**
     * A single entry point for taps from the adapter and from the permission callback. Because it
     * is static, it takes the fragment to act on as a parameter.
     */
    public static void dispatchClick(IdentifyFunctionFragment fragment, int type) {
        fragment.handleItemClick(type);
    }
}
