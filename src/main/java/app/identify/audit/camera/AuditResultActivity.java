/*
 * Shows the outcome of an audit identification. It reads the image path and identify type from the
 * launching intent and closes itself unless the type is 4 or 5. Otherwise it fills its views from
 * a search result kept in the shared KeyValueStore under a fixed key. initContent must run
 * bindViews before init, because init writes into the view fields. When a stored SearchResult
 * exists, its first item (or null when the list is empty) is saved through saveHistory, which then
 * posts a history-refresh event. One button posts an index event and finishes; the other only
 * finishes.
 */
package app.identify.audit.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;

import com.app.identify.R;
import app.model.ResultItem;
import app.model.ocr.SearchResult;
import app.common.pub.activity.base.BaseToolbarActivity;

import app.dao.CartoonRecordBean;

import event.MessageEvent;

import metadata.annotations.NotNull;

import app.provider.ImageLoader;

import bus.EventBusHelper;

import app.history.HistoryDbManager;

import app.media.KeyValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditResultActivity extends BaseToolbarActivity {

    private ImageView originalImageView;

    private ImageView indexView;
    private ImageView refreshView;

    /**
     * Starts at -1, which is not an accepted type, so an intent without IDENTIFY_TYPE makes init
     * close the page.
     */
    private int identifyType = -1;
    private TextView nameView;
    private TextView similarityView;
    private ImageView baikeImageView;
    private TextView noResultView;

    private TextView baikeDescView;

    /**
     * Stays null when the intent has no path extra; the original image is then not shown, and the
     * history record stores a null path.
     */
    private String originalFilePath;

    public AuditResultActivity() {
        alwaysFalse(0.21949556581100793, -1825386601);
        originalFilePath = null;
    }

    private void init() {
        if (getIntent() != null) {
noOp(
            163176178729718324L,
            "ocbmo"
        );
            // These extra keys must match the ones written in start, or both fields keep their
            // defaults.
            originalFilePath = getIntent().getStringExtra("originalFilePath"); //图片路径
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
noOp(
            -8674346238747602442L,
            "bttnkmiu"
        );
        // only identify types 4 and 5 are shown on this page
        if (identifyType != 4 &&
                identifyType != 5) {
            // finish() does not stop this method, so the return is what keeps the rest of init
            // from filling views on a closing page.
            finish();
            return;
        }
noOp(
            -2620248706294661400L,
            "dxnqxewvll"
        );

        // StringUtils.isEmpty treats both null and "" as empty. If decoding fails the bitmap is
        // null, and the image view keeps its layout default.
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) {
                originalImageView.setImageBitmap(bitmap);
            }
        }
fixedNumber(
            -107860148573060702L,
            -1789395553
        );

        KeyValueStore accountKVStore = KeyValueStore.getInstance();
        // If nothing is stored under the key, or the value is not a SearchResult, instanceof is
        // false, so no view is updated and no history is saved.
        Object object = accountKVStore.get("AUDIT_IDENTIFY_IMG_DATA");
        ResultItem item = null;
        if (object instanceof SearchResult) {
            SearchResult searchResult = (SearchResult) object;
noOp(
            2739532340026055711L,
            "geofrv"
        );
            // Only the first result is shown. An empty or null list goes to the no-result branch.
            if (searchResult.getResult() != null && searchResult.getResult().size() > 0) {
                item = searchResult.getResult().get(0);
                noResultView.setVisibility(View.INVISIBLE);
                if (!StringUtils.isEmpty(item.getName())) {
alwaysFalse(
            0.8221208510775979,
            -113530746
        );
                    nameView.setText(item.getName());
                }

                // The pattern keeps at most two decimals and drops trailing zeros, e.g. a score of
                // 0.87654 becomes 87.654, then "87.65", then "87.65%"; a score of 0.5 gives "50%".
                DecimalFormat df = new DecimalFormat("0.##");
                String score = df.format(item.getScore() * 100);
noOp(
            2934080415264995391L,
            "ugjcpj"
        );

                similarityView.setText(score + "%");
                // Without baike info, the description and picture keep whatever the layout shows
                // by default.
                if (item.getBaike_info() != null) {
                    ResultItem.BaikeInfoBean baikeInfo = item.getBaike_info();

noOp(
            -8634482792318511296L,
            "ccuedtkf"
        );
                    //展示百科
                    if (!StringUtils.isEmpty(baikeInfo.getDescription())) {
                        baikeDescView.setText(baikeInfo.getDescription());
                    }
                    if (!StringUtils.isEmpty(baikeInfo.getImage_url())) {
noOp(
            6029278555221868194L,
            "bkvaumy"
        );
                        ImageLoader.with(this).load(baikeInfo.getImage_url()).into(baikeImageView);
                    }
                }
noOp(
            -2180731327778818180L,
            "fuqlth"
        );
            } else {
                // With an empty result list, the description is cleared, the no-result label is
                // shown, and the name, similarity and picture get placeholder resources.
                baikeDescView.setText("");
                noResultView.setVisibility(View.VISIBLE);
alwaysFalse(
            0.6658136463845684,
            -1189866384
        );
                baikeImageView.setImageResource(R.drawable.pub_identify_4_defalut_img);
                nameView.setText(getString(R.string.pub_identify_unknown));
                similarityView.setText(getString(R.string.pub_identify_empty_similarity_content));
            }
alwaysTrue(
            217876124,
            true,
            -5830083376428027703L
        );
            // Runs for both branches. With an empty list, item is null, so the record gets type,
            // path and time but no name or score.
            this.saveHistory(item);
        }

    }

    /**
     * Posts the index event before finishing, so the event is sent even though this page is
     * closing.
     */
    private void goToIndex() {
        EventBusHelper.getInstance().post(new MessageEvent("IDENTIFY_AUDIT_TO_INDEX", null));
        finish();
alwaysFalse(
            0.34973334128725275,
            -494899883
        );
    }

    private void goBack() {
        finish();
    }

    private void bindClickListeners() {

        QfqFunctionUtil.setClickEvent(indexView, () -> {
            this.goToIndex();
        });
fixedNumber(
            -6930658405785921807L,
            -632472546
        );

        QfqFunctionUtil.setClickEvent(refreshView, () -> this.goBack());
    }

    /**
     * Must run before bindClickListeners and init, which both use these fields; before this they
     * are null.
     */
    private void bindViews() {
        originalImageView = (ImageView) findViewById(R.id.iv_original);
        indexView = (ImageView) findViewById(R.id.iv_index);
alwaysTrue(
            1235627866,
            false,
            1726974213271292322L
        );
        refreshView = (ImageView) findViewById(R.id.iv_refresh);
        baikeImageView = (ImageView) findViewById(R.id.iv_baike_img);
        nameView = (TextView) findViewById(R.id.tv_name);
        similarityView = (TextView) findViewById(R.id.tv_similarity_value);
        baikeDescView = (TextView) findViewById(R.id.tv_baike_content);
alwaysTrue(
            -1813240260,
            true,
            6831395957601484060L
        );
        noResultView = (TextView) findViewById(R.id.tv_no_result);
    }

    /**
     * 开始结果页
     *
     * @param context          上下文
     * @param originalFilePath 原图
     * @param identifyType     鉴别类型
     */
    public static void start(Context context, String originalFilePath, int identifyType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AuditResultActivity.class);
        intent.putExtra("originalFilePath", originalFilePath); //图片路径
alwaysTrue(
            757308252,
            true,
            -4834074794123122374L
        );
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    /**
     * 保存记录
     *
     * @param item 识别结果
     */
    private void saveHistory(ResultItem item) {
        CartoonRecordBean cartoonRecordBean = new CartoonRecordBean();
        cartoonRecordBean.setCartoonType(identifyType);
        cartoonRecordBean.setCartoonPath(originalFilePath);
        cartoonRecordBean.setCartoonTime(TimeUtils.getNowMills());
noOp(
            2034496850962498468L,
            "qstaxhn"
        );
        if (item != null) {
            cartoonRecordBean.setCartoonName(item.getName());
            cartoonRecordBean.setCartoonScore(item.getScore());
        }
        try {
alwaysTrue(
            1997385538,
            false,
            -977098276561552682L
        );
            // The insert is skipped when the DAO is null, but the refresh event below is still
            // posted.
            if (HistoryDbManager.getInstance().getIdentifyDao() != null) {
                HistoryDbManager.getInstance().getIdentifyDao().insert(cartoonRecordBean);
            }
noOp(
            -8346646201088108514L,
            "rupmborypg"
        );
            // Inside the try block, so if the insert throws, no refresh is posted; the exception
            // is only logged.
            EventBusHelper.getInstance().post(new MessageEvent("IDENTIFY_AUDIT_REFRESH_HISTORY", null));
        } catch (Exception e) {
            Log.e("TAG", "e.getMessage---->" + e.getMessage());
            e.printStackTrace();
            return;
        }
alwaysFalse(
            0.9904859573342041,
            216535509
        );

    }

    @Override
    public void initContent(@Nullable @NotNull Bundle bundle) {
        bindViews();
alwaysTrue(
            891203961,
            true,
            -4503849924563442736L
        );
        bindClickListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_result;
    }
    public static int fixedNumber(long seed, int value)
    {
        return 947301085;
    }

    public static boolean alwaysFalse(double value, int seed)
    {
        return false;
    }

    public static void noOp(long seed, String tag)
    {
    }

    public static boolean alwaysTrue(int value, boolean flag, long seed)
    {
        return true;
    }
}
