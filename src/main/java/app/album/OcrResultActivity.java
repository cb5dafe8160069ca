/*
 * Shows the text recognized from a picture. The picture path and a save flag come from the
 * launching Intent, and the recognized words come from a shared key-value cache. initContent reads
 * the extras, then runs initViews, bindListeners and init in that order, so the save button is
 * shown or hidden before the tool list and the text are filled. Tool clicks copy the text, toggle
 * a proofreading layout or close the page, and saving copies the picture into app storage before
 * inserting a history record on an IO thread. A second path shows an ad, checks a token and
 * requests recognition over the network, passing its result through the same text filler.
 */
package app.album;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.scan.core.R;
import app.common.pub.activity.base.BaseToolbarActivity;

import app.identify.adapter2.OcrToolAdapter;
import app.decor.LinearSpacingDecoration;
import api.error.IdentifyException;
import app.model.ocr.WordsResult;
import app.history.HistoryDbManager;
import app.history.UsageCounter;
import app.history.AccessTokenManager;
import app.history.IdentifyManager2;
import app.callback2.SimpleCallback;
import app.callback2.RequestCallback;
import app.ocr.parse.WordsParser;
import app.ad.ActivityConfig;
import app.model5.TaskState;
import bus.EventBusHelper;
import event.MessageEvent;
import app.media.KeyValueStore;
import app.media.Base64Encoder;
import app.media.FileHelper;
import app.dao.Record;
import app.services.SdkCore;
import ads.api.AdListeners;
import metadata.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文字识别 - 识别结果页
 */
public class OcrResultActivity extends BaseToolbarActivity {

    private static final String TAG = OcrResultActivity.class.getSimpleName();

    // ======================== 功能列表工具 type 常量 ========================
    private static final int TOOL_TYPE_RE_IDENTIFY = 6;   // 重新识别
    /**
     * These values are stored as each TaskState's progress in initFunctionTabs and matched again
     * in itemListener's switch, so all three must stay distinct.
     */
    private static final int TOOL_TYPE_COPY = 7;           // 复制
    private static final int TOOL_TYPE_PROOFREAD = 8;      // 校对

    // ======================== UI 控件 ========================
    private ImageView backView;
    private TextView titleView;
    private ImageView originalImageView;
    private LinearLayout contentLayout;
    private TextView proofreadTitleView;
    private View divider;
    private TextView contentView;
    private RecyclerView recyclerView;
    private TextView saveView;
    private TextView exitView;

    /**
     * Set only from the Intent extra, so it is null when the extra is absent; init and
     * recognizeText check it before reading the file.
     */
    private String picFilePath;
    /**
     * Stays null until fillResultText receives at least one word; after that it holds every word
     * followed by a newline, and it is both copied and stored in the saved record.
     */
    private String resultText;
    /**
     * Defaults to true when the extra is missing, but stays false if getIntent() returned null,
     * since the field is then never assigned.
     */
    private boolean showSaveFunction;

    // ======================== 校对模式状态 ========================
    private boolean isProofreading = false;

    // ======================== 功能列表适配器 ========================
    private OcrToolAdapter adapter;
    /**
     * Reused across calls to initFunctionTabs and cleared each time, so its items never duplicate.
     */
    private List<TaskState> resultItems;
    /**
     * These three arrays are parallel: index i of each describes the same tool, so they must keep
     * the same length and order.
     */
    private int[] functionTypes;
    private int[] titleResIds;
    private int[] iconResIds;

    // ======================== 保存状态 ========================
    private boolean saved = false;   // 是否已保存
    /**
     * Set when a save starts and cleared after a failed copy or when the database task reports
     * back, so only one save runs at a time.
     */
    private boolean saving = false;  // 是否正在保存

    /**
     * 初始化布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    /**
     * 设置状态栏颜色
     */
    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    /**
     * 页面初始化
     * @param savedInstanceState 上一次保存的状态
     */
    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // Android 6.0 以上设置状态栏字体为深色，并让布局延伸到状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The extras must be read before initViews, which uses showSaveFunction to set the save
        // button's visibility.
        if (getIntent() != null) {
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSaveFunction = getIntent().getBooleanExtra("showSaveFunction", true);
        }
        // 初始化控件
        initViews();
        // 设置点击监听
        bindListeners();
        // 初始化数据
        init();
    }

    /**
     * 初始化控件引用
     */
    private void initViews() {
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        contentLayout = findViewById(R.id.ll_content);
        proofreadTitleView = findViewById(R.id.tv_proofread_title);
        divider = findViewById(R.id.divider);
        contentView = findViewById(R.id.tv_content);
        originalImageView = findViewById(R.id.iv_original);
        recyclerView = findViewById(R.id.rv_content);

        saveView = findViewById(R.id.tv_save);
        exitView = findViewById(R.id.tv_exit);

        // 根据 showSaveFunction 控制保存入口显隐
        saveView.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    /**
     * 绑定点击监听
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(saveView, this::saveResult);
        QfqFunctionUtil.setClickEvent(exitView, this::openRecordAndFinish);
    }

    /**
     * 初始化数据
     */
    private void init() {
        // 显示标题为文字识别
        titleView.setText(getString(R.string.pub_identify_word_identify));
        // 初始化功能列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // 设置间隙
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        // 初始化数据
        adapter = new OcrToolAdapter(itemListener);
        // 添加数据
        recyclerView.setAdapter(adapter);

        // 加载缓存图片，显示在 iv_original
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            // The whole file is decoded into a Bitmap; if decoding fails the preview simply stays
            // empty.
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                originalImageView.setImageBitmap(bitmap);
            }
        }
        // 初始化功能列表
        initFunctionTabs();

        // 优先从内存缓存获取识别数据
        Object cacheData = KeyValueStore.getInstance().get("IDENTIFY_WORD_DATA");
        // Only an WordsResult in the cache fills the text. Anything else leaves resultText null, so
        // copy does nothing and the content view stays empty.
        if (cacheData instanceof WordsResult) {
            WordsResult ocrResult = (WordsResult) cacheData;
            // If the cached result has no words, fillResultText changes nothing and the content
            // view keeps its layout text.
            fillResultText(ocrResult);
        }

        // 满足条件时展示广告
        if (UsageCounter.getInstance().shouldPrompt("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK")) {
            ActivityConfig config = new ActivityConfig(this);
            config.setDescription("word_function_interaction");
            // With a null listener nothing waits for the ad, so the page stays usable while it is
            // shown or fails.
            SdkCore.getAdService().showInterstitialAd(config, null);
        }
    }

    /**
     * Created as a field initializer, so it already exists when init hands it to the adapter.
     */
    private OcrToolAdapter.OnToolClickListener itemListener = new OcrToolAdapter.OnToolClickListener() {
        @Override
        public void onToolClick(int type) {
            switch (type) {
                case TOOL_TYPE_COPY:
                    // 复制识别结果全文
                    if (!StringUtils.isEmpty(resultText)) {
                        ClipboardUtils.copyText(resultText);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
                    }
                    break;
                case TOOL_TYPE_PROOFREAD:
                    // 切换校对模式：显隐原图、校对标题与分隔线，并切换内容区背景色
                    originalImageView.setVisibility(isProofreading ? View.GONE : View.VISIBLE);
                    proofreadTitleView.setVisibility(isProofreading ? View.GONE : View.VISIBLE);
                    divider.setVisibility(isProofreading ? View.GONE : View.VISIBLE);
                    contentLayout.setBackgroundColor(isProofreading ? getColor(R.color.pub_identify_fff6f7fb) : getColor(R.color.pub_identify_ffffffff));
                    isProofreading = !isProofreading;
                    break;
                case TOOL_TYPE_RE_IDENTIFY:
                    // Re-identify just closes this page and returns to whatever screen opened it.
                    finish();
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * OCR识别接口调用
     */
    private void recognizeText() {
        // 判断文件是否存在
        if (picFilePath==null || !FileUtils.isFileExists(picFilePath)) {
            // Without a readable file no request is sent, and the loading view started by
            // startOcrWithAd is dismissed.
            hideLoading();
            return;
        }
        String url = null;
        // 创建识别结果解析器
        WordsParser parser = new WordsParser();
        IdentifyManager2.getInstance().markGuideShown(2);
        try {
            // 准备请求数据
            String parameter = "image=" + URLEncoder.encode(Base64Encoder.encode(FileHelper.readBytes(picFilePath)), "UTF-8");
            url = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
            parameter += "&detect_direction=true";
            IdentifyManager2.getInstance().executeApiCall(url, parameter, parser, new RequestCallback<WordsResult>() {
                @Override
                public void onSuccess(WordsResult result) {
                    hideLoading();
                    if (result != null) {
                        // The callback hides loading first, so a null result ends silently, and a
                        // zero word count shows a toast instead of filling the text.
                        if (result.getWords_result_num() > 0) {
                            // 上报功能使用统计
                            reportScanFunction();
                            // 填充识别结果数据
                            fillResultText(result);
                        } else {
                            ToastUtils.showShort("未识别到任何文字");
                        }
                    }
                }

                @Override
                public void onFailure(IdentifyException ex) {
                    hideLoading();
                    if (ex != null) {
                        // When the service returns an error object, its code and message are shown
                        // as they are; otherwise a generic failure string is used.
                        ToastUtils.showShort("errorCode:" + ex.getError_code() + ",errorMessage:" + ex.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示广告，广告结束后开始识别
     */
    private void prepareAd() {
        ActivityConfig config = new ActivityConfig(this, "word_function_interaction");
        SdkCore.getAdService().showInterstitialAd(config, new AdListeners.SplashListener() {
            @Override
            public void onComplete(boolean success) {
                // Recognition starts whatever the success flag is, so a failed or skipped ad still
                // leads to the request.
                startOcrWithAd();
            }
        });
    }

    /**
     * 显示加载，token 可用时调用识别接口
     */
    private void startOcrWithAd() {
        showLoading();
        // 检查 token 是否过期，过期则重新获取
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, new SimpleCallback() {
                @Override
                public void success() {
                    // token 获取成功，调用OCR接口
                    recognizeText();
                }

                @Override
                public void error() {
                    // token 获取失败
                    hideLoading();
                }
            });
        } else {
            // token 可用，直接调用OCR接口
            recognizeText();
        }
    }

    /**
     * 保存识别结果 - 将图片复制到应用目录并写入历史记录
     */
    private void saveResult() {
        // saved is checked before saving so that a click after a successful save shows the
        // already-saved toast instead of being ignored.
        if (saved) {
            // 已保存提示已保存
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        if (saving) {
            return;
        }
        saving = true;

        // 将图片保存到应用目录
        copyImageToCache();
    }

    /**
     * 返回按钮点击 - 关闭当前页
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 将原图复制到应用目录下的 OCR 文件夹
     */
    private void copyImageToCache() {
        // Pictures go to an OCR folder under the app's private files directory, created on first
        // use.
        String cacheDir = getFilesDir().getAbsolutePath() + "/OCR";
        // 创建目录
        FileUtils.createOrExistsDir(cacheDir);
        // 生成文件名：ocr_时间戳.jpg
        File cacheFile = new File(cacheDir, "ocr_" + System.currentTimeMillis() + ".jpg");

        boolean copied = FileUtils.copy(picFilePath, cacheFile.getAbsolutePath());
        // On a failed copy only the saving flag is reset, with no toast, so the user can press
        // save again.
        if (copied) {
            // 创建历史记录并保存
            createRecord(cacheFile);
        } else {
            saving = false;
        }
    }

    /**
     * 创建数据库记录并保存
     * @param cacheFile 复制后的图片文件
     */
    private void createRecord(File cacheFile) {
        Record record = new Record();
        // 名称：当前日期
        String dateStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        record.setName(dateStr);
        // 文件路径
        record.setContent(cacheFile.getAbsolutePath());
        // 标记为文字识别类型
        record.setType(2);
        // 识别结果文本
        record.setExtra("" + resultText);

        // 异步写入数据库
        saveRecord(record);
    }

    /**
     * 异步保存记录到数据库
     * @param record 记录实体
     */
    private void saveRecord(Record record) {
        // doInBackground runs on the IO pool and onSuccess back on the main thread, so the flags
        // and toasts below are touched only from the UI thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // It returns false when the DAO is unavailable or the insert throws, which
                    // leads to the save-failed toast.
                    if (record != null && HistoryDbManager.getInstance().getHistoryDao() != null) {
                        HistoryDbManager.getInstance().getHistoryDao().insertOrReplace(record);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    // fillResultText sets saved back to false when new text arrives, so a fresh
                    // result can be saved again.
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    // 通知记录页刷新数据
                    EventBusHelper.getInstance().post(new MessageEvent("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                // Cleared in both branches, so a failed insert still allows another attempt.
                saving = false;
            }
        });
    }

    /**
     * 初始化功能列表 - 重新识别、复制、校对
     */
    private void initFunctionTabs() {
        // 功能类型
        functionTypes = new int[]{TOOL_TYPE_RE_IDENTIFY, TOOL_TYPE_COPY, TOOL_TYPE_PROOFREAD};
        // 功能名称
        titleResIds = new int[]{
                R.string.pub_identify_re_identify,
                R.string.pub_identify_copy,
                R.string.pub_identify_proofread
        };
        // 功能图标
        iconResIds = new int[]{
                R.drawable.pub_identify_4_re_identify_icon,
                R.drawable.pub_identify_4_copy_icon,
                R.drawable.pub_identify_4_proofread_icon
        };
        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        resultItems.clear();
        for (int i = 0; i < functionTypes.length; i++) {
            TaskState item = new TaskState();
            // TaskState's fields are reused: progress carries the tool type, message the title
            // text, and code the icon drawable id.
            item.setProgress(functionTypes[i]);
            item.setMessage(getResources().getString(titleResIds[i]));
            item.setCode(iconResIds[i]);
            resultItems.add(item);
        }
        // init creates the adapter before calling this method, so on that path the tools are
        // always handed over.
        if (adapter != null) {
            adapter.setTools(resultItems);
        }
    }

    /**
     * 填充识别结果数据
     * @param ocrResult 识别结果
     */
    private void fillResultText(WordsResult ocrResult) {
        // Words are joined in order with a trailing newline each; for example "A" and "B" give
        // "A\nB\n".
        if (ocrResult.getWords_result() != null && ocrResult.getWords_result().size() > 0) {
            StringBuilder text = new StringBuilder();
            for (WordsResult.WordSimple word : ocrResult.getWords_result()) {
                text.append(word.getWords() + "\n");
            }
            // New text marks the page as unsaved, which reopens saving after an earlier save.
            saved = false;
            resultText = text.toString();
            contentView.setText(resultText);
        }
    }

    /**
     * 上报OCR功能使用统计
     */
    private void reportScanFunction() {
        String type = IdentifyManager2.getInstance().getFunctionTitle(this, 2);
        // Index 2 asks IdentifyManager2 for this function's title, and the statistics event is
        // sent only when that title is not empty.
        if (!StringUtils.isEmpty(type)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", type)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * 退出结果页：打开识别页，发送退出事件并关闭当前页
     */
    private void openRecordAndFinish() {
        // The capture page is opened before the exit event is posted and this page finishes, so
        // the user lands on capture rather than on the previous screen.
        Intent img2WordIntent = new Intent(this, OcrCaptureActivity.class);
        startActivity(img2WordIntent);

        EventBusHelper.getInstance().post(new MessageEvent("OCR_RESULT_PAGE_EXIT", null));
        finish();
    }
}
