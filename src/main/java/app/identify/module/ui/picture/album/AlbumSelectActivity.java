/*
 * Shows the device's images in a three-column grid and lets the user pick up to a limit, then
 * returns the picks to the caller. The start helper packs a limit, a single-choice flag and
 * previously chosen paths into the launch intent. initContent reads those extras, builds the views
 * and click listeners, and starts a one-shot MediaStore cursor load. Each loaded row becomes a
 * PathItem in albumImages, and rows whose path was chosen before are pre-checked and added to
 * selectedList. Clicks toggle items in selectedList and renumber their positions, and the import
 * button returns selectedList as a serializable extra.
 */
package app.identify.module.ui.picture.album;

import com.chicken.laifulucky.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.identify.adapter2.AlbumAdapter;
import app.decor.GridSpacingDecoration;
import app.picture.model.PathItem;
import app.common.pub.activity.base.BaseToolbarActivity;

import metadata.annotations.NonNullMarker;
import annotations.NullableMarker;

import app.util5.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumSelectActivity extends BaseToolbarActivity
{

    private static final String TAG = AlbumSelectActivity.class.getSimpleName();

    /**
     * Id of the only cursor loader: onCreateLoader builds a loader only for this id, and
     * onLoadFinished destroys the loader by the same id.
     */
    private int loaderId = 12;

    /**
     * 控件
     */

    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView importButton;

    private TextView countText;
    private RelativeLayout bottomLayout;
    private AlbumAdapter adapter;


    /**
     * 数据
     */
    private LoaderManager loaderManager;
    /**
     * Checked items in the order they were chosen, shared by the load callback, the click handler
     * and the result. It is created in the constructor so the load callback can add to it before
     * any click happens.
     */
    private List<PathItem> selectedList;
    /**
     * Every loaded image; the click handler uses the adapter position as an index into this list.
     */
    private List<PathItem> albumImages;
    /**
     * Paths passed in by the caller; null when none were given.
     */
    private List<String> selectedPaths;

    private int maxSelectCount = 10;//最多识别数
    private boolean isSingle = true;//是否单选 默认是单选

    public AlbumSelectActivity() { selectedList = new ArrayList<>(); }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_album;
    }

    @Override
    public void initContent(@Nullable @NullableMarker Bundle bundle) {

        if (null != getIntent()) {

            // If the extra is missing, the field default of 10 is kept.
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            isSingle = getIntent().getBooleanExtra("isSingle", false);

            selectedPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (null != selectedPaths) {
                // The limit grows by the number of passed-in paths. For example, a limit of 10
                // with 3 paths lets selectedList reach 13.
                maxSelectCount += selectedPaths.size();
            }

        }


        initViews();
        setClickListeners();
        // init uses recyclerView and countText, which initViews assigns, so initViews must run
        // first.
        init();
    }


    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    private void init() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new AlbumAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5.0F), gridLayoutManager.getSpanCount(), false));
        albumImages = new ArrayList<>();
        //之前选中的数
        countText.setText(selectedPaths == null ? "0/" + maxSelectCount : selectedPaths.size() + "/" + maxSelectCount);
        initLoader();
    }

    private void initLoader() {
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            @NonNull
            @NonNullMarker
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableMarker Bundle args) {
                Loader<Cursor> cursorLoader = null;
                if (id == loaderId) {
                    cursorLoader = new CursorLoader(AlbumSelectActivity.this,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME},
                            null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
                }
                // Returns null for any other id.
                return cursorLoader;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NonNullMarker Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    while (data.moveToNext()) {

                        for (String columnName : data.getColumnNames()) {
                            int columnIndex = data.getColumnIndex(columnName);

                            String value = data.getString(columnIndex);

                        }
                         // DATA holds the file path. When it is empty or null, no passed-in path
                         // can match it.
                         String currentPath = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
                        PathItem currentAlbum = new PathItem(currentPath);

                        if (selectedPaths != null) {
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                String selectedPath = selectedPaths.get(i);
                                if (!StringUtils.isEmpty(currentPath) && !StringUtils.isEmpty(selectedPath)) {
                                    // A match takes its position from its index in the passed
                                    // list, so the second path gets 2. updatePositions later
                                    // renumbers these by selectedList order.
                                    if (currentPath.equals(selectedPath)) {
                                        currentAlbum.setCheck(true);
                                        currentAlbum.setPosition(i + 1);
                                        selectedList.add(currentAlbum);
                                    }
                                }

                            }
                        }

                        albumImages.add(currentAlbum);

                    }
                    // The adapter gets the full list once all rows are read. The cursor is then
                    // closed and the loader destroyed, so the query runs once per initLoader call.
                    adapter.setItems(albumImages);
                    data.close();
                    if (null != loaderManager) {
                        loaderManager.destroyLoader(loaderId);
                    }


                }
            }

            @Override
            public void onLoaderReset(@NonNull @NonNullMarker Loader<Cursor> loader) {

            }
        });
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.rv_album);
        countText = (TextView) findViewById(R.id.tv_number);
        importButton = (TextView) findViewById(R.id.tv_import);
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_bottom);
    }

    private void onItemClick(int position) {
        // This position indexes albumImages, the same list the adapter was given.
        PathItem album = albumImages.get(position);
        if (album.isCheck()) {
            album.setCheck(false);
            // Removes the first entry in selectedList equal to this item, wherever that entry
            // sits.
            selectedList.remove(album);

        } else {
            // The limit is checked only when adding, so items can still be unchecked once the
            // limit is reached.
            if (selectedList.size() >= maxSelectCount) {
                // The tip string is formatted with the current limit.
                ToastHelper.showToast(String.format(getResources().getString(R.string.pub_identify_select_max_tip), maxSelectCount));
                return;
            }
            album.setCheck(true);
            selectedList.add(album);
        }
        countText.setText(selectedList.size() + "/" + maxSelectCount);

        // Renumbering after every change keeps positions running from 1 to n. For example,
        // removing the first of three picks shifts the other two to 1 and 2.
        updatePositions();
    }

    private void updatePositions() {
        for (int i = 0; i < selectedList.size(); i++) {
            PathItem currentAlbum = selectedList.get(i);
            currentAlbum.setPosition(i + 1);
        }
        // Redraws the whole grid because the number shown on any checked item may have changed.
        adapter.notifyDataSetChanged();
    }

    private void goBack() {

        finish();
    }

    private void confirmSelection() {
        //将选择的回传
        if (adapter != null) {

            Intent intent = new Intent();
            // The result holds PathItem objects, not path strings, under this key.
            intent.putExtra("selectAlbumData", (Serializable) selectedList);
            // Result code 9001 answers the request code 9000 used in start.
            setResult(9001, intent);
            finish();
        }
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);
        QfqFunctionUtil.setClickEvent(importButton, this::confirmSelection);
    }

    public static void start(Activity activity, int maxSelectCount, boolean isSingle, List<String> preSelected) {
        // With a null activity, start does nothing.
        if (null == activity) {
            return;
        }
        Intent intent = new Intent(activity, AlbumSelectActivity.class);
        intent.putExtra("maxSelectCount", maxSelectCount);
        intent.putExtra("isSingle", isSingle);
        // preSelected may be null, and initContent then treats it as having no prior selection.
        intent.putExtra("picPath", (Serializable) preSelected);

        activity.startActivityForResult(intent, 9000);

    }

}
