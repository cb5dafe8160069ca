/*
 * Shows the final image-recognition result. initContent reads an identify type from the intent and
 * finishes at once when it is missing; otherwise it binds views and runs init. init takes a
 * CarResult (type 6) or a SearchResult (any other type) from the KeyValueStore singleton. The
 * first ResultItem becomes the main answer and the rest fill a three-column similar grid. The
 * description is ellipsized after layout and ends with a clickable suffix that opens a detail
 * dialog, while back and re-identify both relaunch identification for the same type before
 * finishing.
 */
package app.identify.camera;

import com.chicken.laifulucky.R;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.dialog.tip.IdentifyImgResultDialog;
import app.dialog.tip.ImageDescDialog;
import app.identify.adapter.IdentifyImgSimilarAdapter;
import app.decor.GridSpacingDecoration;
import app.model.ResultItem;
import app.model.ocr.CarResult;
import app.model.ocr.SearchResult;
import app.common.pub.activity.base.BaseToolbarActivity;

import app.history.UsageCounter;
import app.history.IdentifyManager2;

import noah.callback.AdEventForwarder;

import app.ad.ActivityConfig;

import app.media.KeyValueStore;

import app.services.SdkCore;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拍照识图最终结果对应的总的一个容器页面.
 */
public class IdentifyResultActivity extends BaseToolbarActivity {

    private static final String TAG = IdentifyResultActivity.class.getSimpleName();

    private ImageView backButton;           // 返回按钮
    private ImageView resultImage;          // 顶部结果图片
    private TextView resultNameText;        // 识图结果名字
    private TextView descText;              // 识图结果描述
    private TextView reIdentifyText;        // 底部识别按钮
    private TextView similarityText;        // “相似结果”文案
    private ConstraintLayout parentLayout;  // 父布局
    private ConstraintLayout contentLayout; // 子布局
    private ConstraintSet parentConstraints;// 父布局约束参数，动态设置状态栏高度对应
    private ConstraintSet contentConstraints;   // 子布局约束参数，没有更多识别结果时隐藏相似结果文案
    private RecyclerView similarList;       // 底部更多推荐的内容列表
    private IdentifyImgSimilarAdapter similarAdapter;   // 推荐列表适配器
    private ImageDescDialog descDialog;      // 更多描述详情
    private IdentifyImgResultDialog imgDialog; // 查看大图
    private SearchResult imgResult;           // 动植物识别图片搜索结果
    private CarResult carResult;           // 车辆识别图片结果
    /**
     * -1 is the sentinel for no type supplied; initContent finishes on it, and
     * trackFunctionInteraction emits nothing for any value outside 3 to 6.
     */
    private int identifyType = -1;          // 识别类型
    private String resultName;  // 识别结果文字
    private String description;    // 识别结果详细描述文案
    private String imageUrl;    // 识别结果头部图片地址

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The default of -1 means an intent without IDENTIFY_TYPE keeps the sentinel and
            // closes the page.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE",-1);
        }
        
        if (identifyType == -1) {
            finish();
            return;
        }
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep default
        // status bar icons and layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //状态栏图标和文字颜色为暗色，布局延伸到状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // The order matters: bindClickEvents and init both dereference the view and ConstraintSet
        // fields that findViews assigns.
        findViews();

        bindClickEvents();

        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        resultImage = findViewById(R.id.iv_result);
        resultNameText = findViewById(R.id.tv_result_name);
        descText = findViewById(R.id.tv_result_desc);
        similarList = findViewById(R.id.rv_similar);
        reIdentifyText = findViewById(R.id.tv_re_identify);

        contentLayout = findViewById(R.id.cl_content);
        similarityText = findViewById(R.id.tv_similarity_pic);
        contentConstraints = new ConstraintSet();
        // Cloning copies the layout's current constraints, so a later applyTo changes only the
        // entries edited afterwards (visibility here, top margin for the parent).
        contentConstraints.clone(contentLayout);

        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(resultImage, () -> onResultImageClick());
        QfqFunctionUtil.setClickEvent(reIdentifyText, () -> onReIdentifyClick());
    }

    /**
     * 初始化界面，主要为将更多推荐界面设置分列显示，展示识图结果.
     */
    private void init() {
        //动态设置头部状态栏高度
        parentConstraints.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        // The back button's top margin is the status bar height plus 12dp, for example 72px plus
        // 36px at density 3, giving 108px, so it clears the status bar the layout now draws under.
        parentConstraints.applyTo(parentLayout);
        
        similarList.setLayoutManager(new GridLayoutManager(this, 3));
        // The 10dp spacing uses span count 3, which must match the GridLayoutManager span count
        // above.
        similarList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        similarAdapter = new IdentifyImgSimilarAdapter(this);
        // Clicks on similar items are ignored when the image URL or the description is empty, so
        // no empty dialog is opened.
        similarAdapter.setListener(new IdentifyImgSimilarAdapter.OnSimilarClickListener() {
            @Override
            public void onImageSelected(String imageUrl) {
                if (!StringUtils.isEmpty(imageUrl)) {
                    openImageDialog(IdentifyResultActivity.this, imageUrl);
                }
            }

            @Override
            public void onBaikeSelected(String itemName, String itemDesc) {
                if (!StringUtils.isEmpty(itemDesc)) {
                    openDescDialog(IdentifyResultActivity.this, itemName, itemDesc);
                }
            }
        });
        similarList.setAdapter(similarAdapter);

        //获取数据
        if (identifyType == 6) {
            Object car = KeyValueStore.getInstance().get("IDENTIFY_CAR_DATA");
            // instanceof rejects both a missing entry and a value of another type, leaving
            // carResult null so the page shows placeholders.
            if (car instanceof CarResult) {
                carResult = (CarResult) car;
            }
        } else {
            //获取标准数据
            Object result = KeyValueStore.getInstance().get("IDENTIFY_IMG_DATA");
            if (result instanceof SearchResult) {
                imgResult = (SearchResult) result;
            }
        }

        //解析结果
        resultName = null;
        description = null;
        imageUrl = null;
        List<ResultItem> similar = new ArrayList<>();
        ResultItem main = null;
        if (identifyType == 6) {
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                // The first item is the main answer and subList(1, size) is the rest; for 4
                // results the grid gets 3, and for a single result it gets none and the similarity
                // label is hidden.
                main = carResult.getResult().get(0);
                similar = carResult.getResult().subList(1, carResult.getResult().size());
            }
        } else {
            if (imgResult != null && imgResult.getResult() != null && imgResult.getResult().size() > 0) {
                main = imgResult.getResult().get(0);
                similar = imgResult.getResult().subList(1, imgResult.getResult().size());
            }
        }
        if (main != null) {
            resultName = main.getName();
            if (main.getBaike_info() != null) {
                imageUrl = main.getBaike_info().getImage_url();
                description = main.getBaike_info().getDescription();
            }
        }

        //更新界面
        //1.头部结果
        resultNameText.setText(resultName);
        // Posting defers showDescription until descText has been laid out, because
        // setEllipsizedText needs its measured width, which is 0 before layout.
        descText.post(this::showDescription);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.pub_identify_4_img_default_cover_2).centerCrop();
        // An empty URL loads the placeholder drawable itself, so the header never stays blank.
        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(this).setDefaultRequestOptions(options).load(imageUrl).into(resultImage);
        } else {
            Glide.with(this).setDefaultRequestOptions(options).load(R.drawable.pub_identify_4_img_default_cover_2).into(resultImage);
        }
        //2.底部更多推荐结果
        if (similar.size() > 0) {
            if (similarAdapter != null) {
                similarAdapter.setItems(similar);
            }
        } else {
            // INVISIBLE hides the label but keeps its layout space, so the views constrained to it
            // do not move.
            contentConstraints.setVisibility(similarityText.getId(), View.INVISIBLE);
            contentConstraints.applyTo(contentLayout);
        }

        //最后判断使用次数，满足条件时上报事件
        if (UsageCounter.getInstance().shouldPrompt("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK")) {
            trackFunctionInteraction();
        }
    }

    /**
     * 打开识图后更多推荐详情弹窗.
     * @param context 上下文
     * @param name 推荐名字
     * @param desc 推荐详情
     */
    public static void openDescDialog(IdentifyResultActivity context, String name, String desc) {
        context.showDescDialog(name, desc);
    }

    /**
     * 打开识图后更多推荐大图弹窗.
     * @param context 上下文
     * @param url 图片地址
     */
    public static void openImageDialog(IdentifyResultActivity context, String url) {
        context.showImageDialog(url);
    }

    /**
     * An empty description shows the no-detail string; otherwise the text is truncated and
     * followed by the clickable detail suffix. Exceptions are printed instead of thrown, so a
     * failure in the posted runnable does not crash the page.
     */
    private void showDescription() {
        try {
            if (StringUtils.isEmpty(description)) {
                descText.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {
                setEllipsizedText(descText, description, getResources().getString(R.string.pub_identify_detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClick() {
        exitPage();
    }

    private void onReIdentifyClick() {
        exitPage();
    }

    private void onResultImageClick() {
        if (!StringUtils.isEmpty(imageUrl)) {
            showImageDialog(imageUrl);
        }
    }

    /**
     * Back and re-identify both come here: identification is relaunched with the same type first,
     * then this page finishes.
     */
    private void exitPage() {
        IdentifyManager2.getInstance().launchIdentify(this, identifyType);
        finish();
    }

    /**
     * The clickable span in setEllipsizedText reads the result through these getters, so its
     * dialog shows the full, untruncated description.
     */
    public static String getResultName(IdentifyResultActivity context) {
        return context.resultName;
    }

    public static String getDescription(IdentifyResultActivity context) {
        return context.description;
    }

    /** The interstitial's completion (noah.callback.AdEventForwarder); the page does nothing on it, as CountResultActivity.onAdComplete. */
    public static void onStatusChanged(boolean completed) { }

    private void showDescDialog(String name, String desc) {
        // One dialog instance is created lazily and reused; the isAdded check stops a second show
        // while it is already on screen, and the isDestroyed check skips showing after the
        // fragment manager is torn down.
        if (descDialog == null) {
            descDialog = new ImageDescDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !descDialog.isAdded()) {
            descDialog.showWithTexts(getSupportFragmentManager(), "identifyDesc", name, desc);
        }
    }

    private void showImageDialog(String url) {
        // Same lazy, reused-instance pattern as the description dialog; the header image click and
        // the grid image clicks share this dialog.
        if (imgDialog == null) {
            imgDialog = new IdentifyImgResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !imgDialog.isAdded()) {
            imgDialog.showWithImage(getSupportFragmentManager(), "identifyImgResult", url);
        }
    }

    private void trackFunctionInteraction() {
        String evKey = null;
        // Types 3, 4, 5 and 6 each map to one event key; any other type leaves evKey null and
        // returns before an ad is requested.
        switch (identifyType) {
            case 4:
                evKey = "plant_function_interaction";
                break;
            case 5:
                evKey = "animal_function_interaction";
                break;
            case 3:
                evKey = "fruits_function_interaction";
                break;
            case 6:
                evKey = "car_function_interaction";
                break;
        }
        if (StringUtils.isEmpty(evKey)) {
            return;
        }
        ActivityConfig config = new ActivityConfig(this);
        config.setDescription(evKey);
        // The event key travels as the ActivityConfig description, and AdEventForwarder.INSTANCE
        // receives the interstitial callbacks.
        SdkCore.getAdService().showInterstitialAd(config, AdEventForwarder.INSTANCE);
        
    }

    /**
     * The text is cut to a pixel width measured with the TextView's own paint, followed by three
     * spaces and then extra. The span covers exactly the characters of extra: with a 50-character
     * tempText and a 2-character extra it spans 50 to 52.
     */
    private void setEllipsizedText(TextView textView, String originText, @Nullable String extra) {
        if (TextUtils.isEmpty(originText)) {
            return;
        }
        //按约 3.55 倍宽度截断描述文字
        int pWidth = (int) (descText.getMeasuredWidth() * 3.55);
        String tempText = TextUtils.ellipsize(originText, textView.getPaint(), pWidth, TextUtils.TruncateAt.END)+"   ";
        if (!TextUtils.isEmpty(extra)) {
            originText = tempText + extra;
        } else {
            originText = tempText;
        }
        SpannableString spannableString = new SpannableString(originText);

        
        if (!TextUtils.isEmpty(extra)) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //打开描述详情弹窗
                    openDescDialog(IdentifyResultActivity.this, getResultName(IdentifyResultActivity.this), getDescription(IdentifyResultActivity.this));
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    //定义字符样式
                    paint.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    paint.setAntiAlias(true);
                    paint.setUnderlineText(false);
                }
            };
            //为追加文字设置点击样式
            spannableString.setSpan(clickableSpan, tempText.length(), originText.length(), 0);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }    
        // A transparent highlight removes the tint that would otherwise flash over the span while
        // it is pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannableString);
        
    }

    @Override
    public void onDestroy() {
        // The shared loading value in IdentifyManager2 is set to true before the activity is torn
        // down.
        IdentifyManager2.getInstance().loading.setValue(true);
        super.onDestroy();
    }


}
