/*
 * Runs the text-recognition screen for a list of pictures taken from ImageDataManager, shown one
 * per page in a ViewPager2 with a tool bar to replace, crop, rotate or delete the current one. In
 * normal mode the main button may first show an ad tip dialog, then saves the current bitmap as a
 * JPEG, compresses it, makes sure an access token is valid and posts the image to a remote OCR
 * endpoint. A successful result is stored in KeyValueStore and OcrResultActivity is opened. The
 * crop tool opens a second instance in crop mode with request 9020; it cuts each bitmap to its
 * crop frame and answers with result 9021 and the page to show. currentPosition is shared by every
 * handler and is kept in step with the pager by the page-change callback.
 */
package app.album;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.dialog.tip.CommonAdTipDialog;
import app.identify.adapter2.OcrPicAdapter;
import app.identify.adapter2.OcrToolAdapter;
import app.decor.LinearSpacingDecoration;
import api.error.IdentifyException;
import app.model.ocr.WordsResult;
import app.picture.model.PicBean;
import app.common.pub.activity.base.BaseToolbarActivity;

import org.greenrobot.eventbus.ThreadMode;

import ads.api.AdListeners;
import ads.api.VideoEventHelper;

import app.history.AccessTokenManager;
import app.history.IdentifyManager2;
import app.history.VipManager;

import app.ocr.parse.WordsParser;

import app.model5.TaskState;

import app.callback2.RequestCallback;
import app.callback2.SimpleCallback;

import app.services.SdkCore;

import bus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import manager.ImageDataManager;

import app.media.Base64Encoder;
import app.media.FileHelper;
import app.media.KeyValueStore;

import app.util8.RequestStubs;

import annotations.NullableMarker;

import event.MessageEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文字识别界面
 */
public class OcrIdentifyActivity extends BaseToolbarActivity {

    private static final String TAG=OcrIdentifyActivity.class.getSimpleName();

    private ImageView ivBack;
    private TextView tvTitle;
    private ViewPager2 vpContent;
    private ImageView ivLast;
    private TextView tvCountNumber;
    private ImageView ivNext;
    private RecyclerView rvTool;
    private TextView tvOperation;

    private OcrPicAdapter picAdapter;
    private OcrToolAdapter toolAdapter;

    private List<PicBean> picBeans;
    private List<TaskState> toolItems;
    /**
     * Index of the page on screen; set from the intent, then by onPageSelected and the crop
     * result.
     */
    private int currentPosition;
    /**
     * True when this instance was opened for cropping; it changes the tool set, the button text
     * and what leaving the screen does.
     */
    private boolean isCrop = false;
    private boolean isFromDailyTool = false;
    /**
     * Parallel arrays filled by initTools; index i in each describes the same tool button.
     */
    private int[] functionTypes;
    private int[] titleResIds;
    private int[] iconResIds;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_identify;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void initContent(@Nullable @NullableMarker Bundle bundle) {
        //界面全屏显示 top：0,StatusBarView高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Registering twice would make EventBus throw, so the instance is checked first; onDestroy
        // undoes this.
        if(!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            currentPosition=getIntent().getIntExtra("position",0);
            isFromDailyTool=getIntent().getBooleanExtra("isFromDailyTool",false);
        }
        findViews();
        bindListeners();
        init();
    }

    /**
     * Loads the pictures, builds the tool bar and pager, and sets the counter and button text for
     * the mode.
     */
    private void init() {
        picBeans = ImageDataManager.getInstance().getImageList();
        // In crop mode each picture's crop rectangles are reset so the crop view starts from a
        // fresh frame.
        if (isCrop && picBeans != null) {
            for (PicBean bean : picBeans) {
                bean.resetRectF();
            }
        }

        tvTitle.setText(getResources().getString(R.string.pub_identify_word_identify));

        //rv_tool相关
        rvTool.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        //设置item的间距
        rvTool.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        toolAdapter = new OcrToolAdapter(toolClickListener);
        rvTool.setAdapter(toolAdapter);
        initTools();

        //vp_content相关
        picAdapter = new OcrPicAdapter(isCrop);
        vpContent.setAdapter(picAdapter);
        picAdapter.setItems(picBeans);


        //设置操作对应的数据
        tvCountNumber.setText("1/" + picBeans.size());
        tvOperation.setText(getString(isCrop ? R.string.pub_identify_sure : R.string.pub_identify_identify_word));
        if (isCrop) {
            // Jumps without animation so the crop view opens on the page the caller was on.
            vpContent.setCurrentItem(currentPosition, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }

    private void findViews() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        vpContent = (ViewPager2) findViewById(R.id.vp_content);
        ivLast = (ImageView) findViewById(R.id.iv_last);
        tvCountNumber = (TextView) findViewById(R.id.tv_count_number);
        ivNext = (ImageView) findViewById(R.id.iv_next);
        rvTool = (RecyclerView) findViewById(R.id.rv_tool);
        tvOperation = (TextView) findViewById(R.id.tv_operation);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(ivLast, () -> onPrevClick());
        QfqFunctionUtil.setClickEvent(ivNext, () -> onNextClick());
        QfqFunctionUtil.setClickEvent(tvOperation, () -> onIdentifyClick());
        // Only onPageSelected does work: it keeps currentPosition and the "k/n" counter in step
        // with swipes and programmatic jumps.
        vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                if (picBeans != null) {
                    tvCountNumber.setText((position + 1) + "/" + picBeans.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private void onNextClick() {
        // Moves only when a later page exists; with 3 pictures and currentPosition 2 nothing
        // happens.
        if (picBeans != null && currentPosition < picBeans.size() - 1) {
            vpContent.setCurrentItem(currentPosition + 1, true);
        }
    }

    private void onPrevClick() {
        if (currentPosition > 0) {
            vpContent.setCurrentItem(currentPosition - 1, true);
        }
    }

    private void onBackClick() {
        // In crop mode leaving still sets result 9021 so the caller refreshes and returns to this
        // page; crop frames are not applied on this path.
        if (isCrop) {
            returnResult();
        }
        finish();
    }

    /**
     * In crop mode the button confirms the crop; otherwise it starts recognition, sometimes behind
     * the ad tip dialog.
     */
    private void onIdentifyClick() {
        if (isCrop) {
            cropPics();
        } else {
            //判断是否需要提示广告
            if (SdkCore.getDeviceService().getVideoService() && !VipManager.getInstance().checkVipValid() && MMKV.defaultMMKV().decodeInt("ocr_number_of_use", 0) % 3 == 0){
                MMKV.defaultMMKV().encode("ocr_number_of_use",0);
                showTipDialog();
            } else{
                recognizeNow();
            }
        }
    }
    /**
     * 立即识别
     */
    private void recognizeNow(){
        // The progress dialog stays up until a callback further down the chain hides it.
        showProgress(getResources().getString(R.string.pub_identify_processing));
        compressCurrentPic();
    }
    /**
     * 裁剪图片
     */
    private void cropPics() {
        // Crops every picture on an IO thread; the result and finish happen in onSuccess on the
        // main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (picBeans != null && picBeans.size() > 0) {
                    for (PicBean bean : picBeans) {
                        // Pictures without both rectangles or a bitmap are left uncropped.
                        if (bean.getOriginalRectF() == null || bean.getFrameRectF() == null || bean.getBitmap() == null) {
                            continue;
                        }
                        // Maps the on-screen frame into bitmap pixels: the frame's offset within
                        // the displayed image rectangle, scaled by bitmap size over displayed
                        // size. With a 1000 px wide bitmap shown 500 px wide from left 0, a frame
                        // from 100 to 400 gives x from 200 to 800, a 600 px wide crop.
                        float scaleX1 = bean.getBitmap().getWidth() * (bean.getFrameRectF().left - bean.getOriginalRectF().left) / bean.getOriginalRectF().width();
                        float scaleY1 = bean.getBitmap().getHeight() * (bean.getFrameRectF().top - bean.getOriginalRectF().top) / bean.getOriginalRectF().height();
                        float scaleX2 = bean.getBitmap().getWidth() * (bean.getFrameRectF().right - bean.getOriginalRectF().left) / bean.getOriginalRectF().width();
                        float scaleY2 = bean.getBitmap().getHeight() * (bean.getFrameRectF().bottom - bean.getOriginalRectF().top) / bean.getOriginalRectF().height();
                        android.graphics.RectF rectF = new android.graphics.RectF(scaleX1, scaleY1, scaleX2, scaleY2);
                        Bitmap bitmap = Bitmap.createBitmap(bean.getBitmap(),
                                (int) scaleX1,
                                (int) scaleY1,
                                (int) rectF.width(),
                                (int) rectF.height());
                        // The cropped bitmap replaces the picture's bitmap in place, so the caller
                        // sees it once it reloads its pages.
                        if (bitmap != null) {
                            bean.setBitmap(bitmap);
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                returnResult();
                finish();
            }

            // On failure the screen stays open and no result is set; only the message is logged.
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                Log.e(TAG,"ThrowMessage--->"+t.getMessage());
            }
        });
    }

    /**
     * Tool codes match initTools: 1 replace, 2 crop, 3 rotate, 4 delete.
     */
    private OcrToolAdapter.OnToolClickListener toolClickListener = new OcrToolAdapter.OnToolClickListener() {
        @Override
        public void onToolClick(int functionType) {
            switch (functionType) {
                case 1:
                    // Opens the capture screen to replace the current picture; request 9010 and
                    // result 9011 are handled in onActivityResult.
                    OcrCaptureActivity.startForReplace(OcrIdentifyActivity.this, currentPosition);
                    break;
                case 2:
                    // Opens this activity again in crop mode with startActivityForResult 9020,
                    // starting on the current page.
                    start(OcrIdentifyActivity.this, true, currentPosition, false);
                    break;
                case 3:
                    if (hasValidPosition()) {
                        PicBean picBean = picBeans.get(currentPosition);
                        Bitmap bitmap = picBean.getBitmap();
                        if (bitmap == null) {
                            return;
                        }
                        // Rotates 90 degrees about the bitmap centre; the crop rectangles are
                        // reset because the old frame no longer fits the turned image.
                        picBean.setBitmap(ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f));
                        picBean.resetRectF();
                        // The payload lets the adapter rebind just this item instead of redrawing
                        // it in full.
                        vpContent.getAdapter().notifyItemChanged(currentPosition, "更新图片");
                    }
                    break;
                case 4:
                    if (hasValidPosition()) {
                        // The list is changed first, then the adapter is told, so the item count
                        // it reads matches the list.
                        picBeans.remove(currentPosition);
                        vpContent.getAdapter().notifyItemRemoved(currentPosition);
                        // The pager's index is read after the removal, since it may differ from
                        // currentPosition once the item is gone.
                        int nowPosition=vpContent.getCurrentItem();
                        vpContent.setCurrentItem(nowPosition,true);
                        // The label is refreshed only when the index is within the shorter list;
                        // deleting index 1 of 3 leaves index 1 of 2 and shows "2/2".
                        if (nowPosition!=picBeans.size()){
                            tvCountNumber.setText((nowPosition+1) + "/" + picBeans.size());
                        }
                        // With no pictures left the screen closes; in crop mode it first sets
                        // result 9021 so the caller can close too.
                        if (picBeans.size() == 0) {
                            if (isCrop){
                                returnResult();
                            }
                            finish();
                        }
                    }
                    break;
            }

        }
    };
    /**
     * 返回裁剪结果
     */
    private void returnResult(){
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentPosition);
        // Result code 9021 is what the caller's onActivityResult checks for request 9020; the
        // extra tells it which page to show.
        setResult(9021, intent);
    }
    /**
     * 判断当前的Position是否有效
     */
    private boolean hasValidPosition() {
        // True only for a non-empty list and a currentPosition inside it.
        return picBeans != null && picBeans.size() > 0 && currentPosition >= 0 && currentPosition < picBeans.size();
    }

    /**
     * 识别图片,带有accessToken判断
     */
    private void recognizeWithToken(File file) {
        // Token type 1 is checked before each request; if it is expired a new one is fetched and
        // recognition goes on only on success.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, new SimpleCallback() {
                @Override
                public void success() {
                    recognizeImage(file);
                }

                @Override
                public void error() {
                    // On token failure the progress dialog is hidden and nothing else is shown.
                    hideProgress();
                }
            });
        } else {
            recognizeImage(file);
        }
    }

    /**
     * 识别图片
     */
    private void recognizeImage(File file) {

        WordsParser wordsParser = new WordsParser();
        // Marks the guide for function 2 as shown before the request goes out.
        IdentifyManager2.getInstance().markGuideShown(2);
        byte[] image_bytes = null;
        try {
            image_bytes = FileHelper.readBytes(file.getAbsolutePath());
            String img_base64str = Base64Encoder.encode(image_bytes);
            //图片的base64编码需要用URLEncoder进行编码
            String img_param = "image=" + URLEncoder.encode(img_base64str, "UTF-8");
            // The request body is "image=<encoded>&detect_direction=true"; WordsParser turns the
            // reply into a WordsResult for the callback.
            IdentifyManager2.getInstance().executeApiCall("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", img_param + "&detect_direction=true", wordsParser, new RequestCallback<WordsResult>() {
                @Override
                public void onSuccess(WordsResult wordData) {
                    hideProgress();
                    if (wordData != null) {
                        // A reply with zero recognised lines only shows a toast and does not open
                        // the result screen.
                        if (wordData.getWords_result_num() > 0) {
                            reportUsage();
                            // The result goes through KeyValueStore under "IDENTIFY_WORD_DATA"
                            // rather than the intent; the intent carries only the save flag and
                            // the file path.
                            KeyValueStore.getInstance().put("IDENTIFY_WORD_DATA", wordData);
                            Intent intent = new Intent(OcrIdentifyActivity.this, OcrResultActivity.class);
                            // The save function is offered only when the screen was not opened
                            // from the daily tools.
                            intent.putExtra("showSaveFunction",!isFromDailyTool);
                            intent.putExtra("picFilePath",file.getAbsolutePath());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_failed_to_identify_any_text));
                        }
                    }
                }

                @Override
                public void onFailure(IdentifyException error) {
                    hideProgress();
                    if (error != null) {
                        // Server errors show their code and message; a null error falls back to
                        // the generic request-failed text.
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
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
     * 压缩当前图片
     */
    private void compressCurrentPic() {
        // With no valid page the progress dialog is hidden and nothing is sent.
        if (!hasValidPosition()) {
            hideProgress();
            return;
        }
        PicBean picBean = picBeans.get(currentPosition);
        if (picBean == null || picBean.getBitmap() == null) {
            return;
        }
        Bitmap bitmap = picBean.getBitmap();
        // The bitmap is written to the same cache file, pic.jpg, on every call, overwriting the
        // last one.
        File file = new File(getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        String compressPath = getCacheDir().getAbsolutePath() + "/luban_cache";
        // The compressed output goes into the "luban_cache" folder under the cache directory,
        // created if missing.
        FileUtils.createOrExistsDir(compressPath);
        app.media.ImageLoader.load(this, file, compressPath, new  app.media.ImageLoader.LoadCallback() {
            @Override
            public void onLoaded(File outputFile) {
                if (outputFile != null) {
                    // Only a non-null compressed file goes on to the token check and upload.
                    recognizeWithToken(outputFile);
                }
            }

            @Override
            public void error(Throwable throwable) {
                hideProgress();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    /**
     * 上报使用情况
     */
    private void reportUsage() {
        // The event is sent only when function 2 has a non-empty title.
        String functionTitle = IdentifyManager2.getInstance().getFunctionTitle(this, 2);
        if (!StringUtils.isEmpty(functionTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionTitle)
                    .params("use_function_desc", "showResult").send();
        }
    }



    private void initTools() {
        //工具栏功能图标改变
        if (isCrop) {
            // Crop mode drops tool 2, since the screen is already cropping; the three arrays must
            // keep the same length and order.
            functionTypes = new int[]{1, 3, 4};
            titleResIds = new int[]{R.string.pub_identify_replace, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            iconResIds = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};

        } else {
            functionTypes = new int[]{1, 2, 3, 4};
            titleResIds = new int[]{R.string.pub_identify_replace, R.string.pub_identify_crop, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            iconResIds = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_crop_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};

        }
        // The list is reused and cleared so repeated calls never add duplicate buttons.
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < functionTypes.length; i++) {
            TaskState toolItem = new TaskState();
            // TaskState fields carry the tool data: progress holds the function code, message the
            // title text and code the icon resource.
            toolItem.setProgress(functionTypes[i]);
            toolItem.setMessage(getString(titleResIds[i]));
            toolItem.setCode(iconResIds[i]);
            toolItems.add(toolItem);
        }
        if (toolAdapter != null) {
            toolAdapter.setTools(toolItems);
        }
    }

    /**
     * Runs on the main thread; an "OCR_RESULT_PAGE_EXIT" event closes this screen, and any other
     * action or null message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent msg) {
        if (msg != null) {
            if (!StringUtils.isEmpty(msg.action)) {
                if (msg.action.equals("OCR_RESULT_PAGE_EXIT")) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a replace (request 9010, result 9011) only the current page is rebound.
        if (requestCode == 9010 && resultCode == 9011) {
            if (vpContent != null && vpContent.getAdapter() != null) {
                vpContent.getAdapter().notifyItemChanged(currentPosition);
            }
        } else if (requestCode == 9020 && resultCode == 9021) {
            if (picBeans == null) {
                return;
            }
            // An empty list means every picture was deleted in crop mode, so this screen closes as
            // well.
            if(picBeans.size()==0){
                finish();
                return;
            }
            if (vpContent != null && vpContent.getAdapter() != null) {
                vpContent.getAdapter().notifyDataSetChanged();
                int tempPosition =currentPosition;
                // The crop screen's page wins over ours; without data the current page is kept.
                if (data != null) {
                    tempPosition = data.getIntExtra("currentPosition", 0);
                }
                vpContent.setCurrentItem(tempPosition, false);
                currentPosition=tempPosition;
                tvCountNumber.setText(currentPosition+1 + "/" + picBeans.size());
            }
        }
    }

    /**
     * 开启OCR图文识别界面
     * @param isFromDailyTool 是否是从首页日常使用的工具中跳转过来的
     */
    public static void startFromActivity(Activity activity,boolean isFromDailyTool){
        start(activity,false,0,isFromDailyTool);
    }

    /**
     * A null activity is ignored; crop mode needs startActivityForResult so request 9020 can
     * refresh the caller.
     */
    public static void start(Activity activity, boolean isCrop, int position,boolean isFromDailyTool) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, OcrIdentifyActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", position);
        intent.putExtra("isFromDailyTool",isFromDailyTool);
        if (isCrop) {
            activity.startActivityForResult(intent, 9020);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * 请求视频解锁限制
     */
    private void requestVideoUnlock() {
        IdentifyManager2.getInstance().showAdForFunction(2, this, new AdListeners.VideoListener() {
            @Override
            public void onResponse(boolean b, String errorMsg) {
                showProgress(getResources().getString(R.string.pub_identify_processing));
                compressCurrentPic();
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.onVideoClose(this);
            }

            @Override
            public void onVideoShow(String advId) {
                ToastUtils.showShort(Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2)));
            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.onVideoEnd(this);
            }

            @Override
            public void onRewardVerify() {
                VideoEventHelper.onRewardVerify(this);
            }
        });
    }
    private CommonAdTipDialog tipDialog;
    /**
     * One dialog instance is reused; its callback is set again on every show.
     */
    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new CommonAdTipDialog();
        }
        tipDialog.setCallback(new CommonAdTipDialog.ResultCallback() {
            @Override
            public void onConfirmed(int type) {
                // Confirming the dialog runs recognition without asking again.
                recognizeNow();
            }

            @Override
            public void onDismissed(int type) {
                RequestStubs.send(this, type);
            }
        });
        // The dialog is not shown once the fragment manager is destroyed or while it is already
        // added, since showing an added fragment again throws.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showWithType(getSupportFragmentManager(),2);
        }
    }
}
