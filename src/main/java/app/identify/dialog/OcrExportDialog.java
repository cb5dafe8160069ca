/*
 * Bottom dialog that lets the user pick PDF, Word or text output for a recognized image or file,
 * converts it on a remote service and saves the result. The caller passes a bitmap or a file path
 * through show(), and setupView builds a horizontal format list whose current choice is tracked by
 * selectedIndex. Pressing export logs a statistics event and checks VIP status for logged-in
 * users, offering a VIP or reward-ad dialog to non-VIPs. Below Android Q it also secures storage
 * permission. The export then runs as a callback chain: compress the bitmap if needed, fetch a
 * request signature, upload, query the conversion by token, download the output and show a success
 * dialog, with failure branches that show a toast also hiding the host activity's loading
 * indicator.
 */
package app.identify.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.obnevia.app.R;
import app.dialog.tip.AdVipCommonTipDialog;
import app.identify.adapter2.OcrExportFormatAdapter;
import app.decor.LinearSpacingDecoration;
import app.picture.model.ConvertProgressResult;
import app.picture.model.FormatItem;
import app.picture.model.SignResult;
import app.picture.model.ConvertTokenResult;
import app.module.identify.base.BaseDialogFragment2;

import ads.api.AdListeners;

import app.history.DocConverter;
import app.history.IdentifyManager2;
import app.history.PermissionSettings;
import app.history.VipManager;

import app.services.RequestService;
import app.services.SdkCore;

import app.ad.ActivityConfig;

import app.media.ImageLoader;

import app.callback2.ErrorListener;

import imageloader.BaseLoader;
import imageloader.Http;
import imageloader.HttpConnector;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.common.pub.activity.base.BaseToolbarActivity;

public class OcrExportDialog extends BaseDialogFragment2 {
    private static final String TAG = OcrExportDialog.class.getSimpleName();
    private TextView timeView, exportView;
    private RecyclerView recyclerView;
    private ImageView closeView;
    private Bitmap bitmap;
    private OcrExportFormatAdapter adapter;
    private boolean fromFile;
    private String filePath;
    /**
     * Parallel arrays where entry i of formatIds, formatNameRes and formatIconRes describes the
     * same format, so all three must keep the same length and order. Id 1 is PDF, 2 Word and 3
     * text, and these ids choose the API endpoint, the download URL field and the saved file
     * suffix.
     */
    private int[] formatIds=new int[]{1, 2, 3};
    private int[] formatNameRes=new int[]{ R.string.pub_identify_pdf_format, R.string.pub_identify_doc_format, R.string.pub_identify_txt_format};
    private int[] formatIconRes=new int[]{ R.drawable.pub_identify_4_pdf_icon, R.drawable.pub_identify_4_docx_icon, R.drawable.pub_identify_4_txt_icon};
    private List<FormatItem> formats;
    /**
     * Index into formats of the selected item. Index 0 holds id 1, which initData marks as
     * selected, and show() resets this to 0 for each opening so the two agree.
     */
    private int selectedIndex=0;
    private AdVipCommonTipDialog vipDialog;
    private OcrExportSuccessDialog successDialog;
    /**
     * The old item is deselected before the new one is selected, so only one item is marked. Each
     * changed row is refreshed with a payload so RecyclerView hands it to the adapter as a partial
     * change. Clicking the already selected position deselects and reselects the same item,
     * leaving it selected.
     */
    private OcrExportFormatAdapter.OnFormatClickListener itemListener= new OcrExportFormatAdapter.OnFormatClickListener() {
        @Override
        public void onFormatClicked(FormatItem formatItem, int position) {
            try {
                formats.get(selectedIndex).setSelect(false);
                adapter.notifyItemChanged(selectedIndex,"更新状态");
                selectedIndex = position;
                formats.get(selectedIndex).setSelect(true);
                adapter.notifyItemChanged(selectedIndex,"更新状态");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    private void initViews() {
        timeView = rootView.findViewById(R.id.tv_time);
        recyclerView = rootView.findViewById(R.id.rv_content);
        exportView = rootView.findViewById(R.id.tv_export);
        closeView = rootView.findViewById(R.id.iv_close);
    }

    /**
     * The header shows the recognition label followed by today's date as yyyy-MM-dd. The format
     * list is cleared before it is rebuilt from the parallel arrays, so calling this again does
     * not append a second set of items.
     */
    private void initData() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate= TimeUtils.getNowString(simpleDateFormat);
        timeView.setText(getResources().getString(R.string.pub_identify_word_identify)+currentDate);
        if(formats==null)
            formats = new ArrayList<>();
        formats.clear();
        for (int i = 0; i < formatIds.length; i++) {
            FormatItem item = new FormatItem();
            item.setId(formatIds[i]);
            if(formatIds[i]==1){
                item.setSelect(true);
            }
            item.setFormatName(getString(formatNameRes[i]));
            item.setIconResId(formatIconRes[i]);
            formats.add(item);
        }
        // Formats are laid out left to right with 40dp of spacing between items.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(40),0,false));
        adapter = new OcrExportFormatAdapter(itemListener);
        recyclerView.setAdapter(adapter);
        adapter.setFormats(formats);
    }

    private void setListeners() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeView,()->{
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(exportView, () -> {
            onExportClick();
        });
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * The statistics event is sent before any gating, using the selected format's display name as
     * file type, so an attempt is logged even if it stops at the VIP dialog or a permission
     * denial. Logged-out users skip the VIP check and go straight to the permission step.
     */
    private void onExportClick() {
        if (formats != null && selectedIndex >= 0 && selectedIndex < formats.size()) {
            FormatItem formatItem = formats.get(selectedIndex);
            if (formatItem != null && !StringUtils.isEmpty(formatItem.getFormatName())) {
                QfqStatistics.create("export_function")
                        .params("filetype", formatItem.getFormatName())
                        .params("operate", "export")
                        .send();
            }
        }
        if(SdkCore.getDeviceService().isLoggedIn()){
            // 检查VIP状态
            VipManager.getInstance().requestVipStatus(isVip -> {
                onVipResult(isVip);
            });
        } else {
            requestStoragePermission();
        }
    }

    /**
     * A non-VIP result opens the VIP dialog, whose callbacks can still lead back to
     * requestStoragePermission.
     */
    private void onVipResult(boolean isVip){
        if (isVip) {
            requestStoragePermission();
        } else {
            showVipDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3000 matches the settings screen opened from requestPermission after a
        // permanent denial. On return, conversion starts only if the user granted the permission
        // there.
        if (requestCode == 3000 && PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startConvert();
        }
    }

    /**
     * 显示对话框
     */
    public void show(FragmentManager manager, String tag, Bitmap bitmap, boolean fromFile, String filePath) {
        // Inputs are stored before super.show so setupView and any later startConvert read the
        // values for this showing. fromFile decides whether filePath or bitmap is converted.
        this.bitmap=bitmap;
        this.fromFile=fromFile;
        this.filePath=filePath;
        selectedIndex=0;
        super.show(manager, tag);
    }

    @Override
    public void setupView() {
        // initViews must run first because setListeners and initData dereference the view fields
        // it assigns.
        initViews();
        setListeners();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart, when the dialog's window exists, to dock it at
        // the bottom at full width with content height and a transparent background.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置为底部显示
                params.gravity = Gravity.BOTTOM;
                // 宽度充满屏幕
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 高度自适应
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // 设置背景为透明
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }
    /**
     * Saves the converted output under a timestamped name. Below Android Q the target is a folder
     * named after the package inside public Downloads, created if absent; from Q on targetDir
     * stays null and the loader receives null. The suffix comes from the format id: id 3 gives a
     * name of the form yyyy_MM_dd_HH_mm_ss.txt from the current time, and any id other than 1, 2
     * or 3 leaves the suffix null, which shows a toast and stops.
     */
    private void downloadFile(String downloadUrl,int id){
        if(StringUtils.isEmpty(downloadUrl)){
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            hideLoading();
            return;
        }
        String targetDir=null;
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            File dir= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            targetDir=dir.getAbsolutePath()+"/"+getContext().getPackageName();
            if(!FileUtils.isFileExists(targetDir)){
                FileUtils.createOrExistsDir(targetDir);
            }
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String fileSuffix=null;
        switch (id){
            case 1:fileSuffix=".pdf";break;
            case 2:fileSuffix=".doc";break;
            case 3: fileSuffix=".txt";break;
        }
        if(StringUtils.isEmpty(fileSuffix)){
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            hideLoading();
            return;
        }
        String fileName=TimeUtils.getNowString(simpleDateFormat)+fileSuffix;

        // The loader's result string is treated as the saved file's path and passed to the success
        // dialog. An empty result is reported as a download failure.
        Http.getWithSimpleCallback(downloadUrl, new BaseLoader.StringLoader(getContext(),targetDir,fileName) {
            @Override
            public void onError(int errorCode, String errorMessage) {
                hideLoading();
                ToastUtils.showShort("code:"+errorCode+",errorMessage:"+errorMessage);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                if(StringUtils.isEmpty(result))
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_fail));
                else
                    showExportSuccess(result);
            }

            @Override
            public void onProgress(float progress, long totalSize) {
                super.onProgress(progress, totalSize);
            }
        });
    }

    /**
     * Chooses form parameters and endpoint by format id. Id 1 posts type img with the imageocr
     * flag to one host, while ids 2 and 3 post type docx or txt to another host, both using the
     * same path for signing. The id is read from the selection at this moment, after any
     * compression.
     */
    private void convertFile(File file){
        if(!FileUtils.isFileExists(file)){
            hideLoading();
            return;
        }
        int id=formats.get(selectedIndex).getId();
        String apiUrl=null;
        String apiPath=null;
        HashMap<String, String> params = new HashMap<>();
        if(id==1){
            params.put("type", "img");
            params.put("imageocr", "1");
            apiUrl= "https://ali.duhuitech.com/v1/convert_post";
            apiPath="/v1/convert_post";
        }
        if(id==2 || id==3){
            if(id==2)
                params.put("type", "docx");
            else
                params.put("type", "txt");
            apiUrl= "https://img2doc.ali.duhuitech.com/v1/convert_post";
            apiPath="/v1/convert_post";
        }

        if(StringUtils.isEmpty(apiUrl)){
            return;
        }
        String contentType = "multipart/form-data; BOUNDARY=" + HttpConnector.getBoundary();
        // apiUrl is reassigned above and so is not effectively final; copying it into url lets the
        // anonymous callback capture it.
        String url=apiUrl;
        DocConverter.getInstance().sendSignedRequest(contentType, "YOUR_APP_ID", apiPath, "POST", new RequestService.ResponseCallback<SignResult>() {
            @Override
            public Class<SignResult> getClazz() {
                return SignResult.class;
            }

            @Override
            public void onSuccess(SignResult data) {
                // Only a non-empty signature continues to the upload step.
                if(data!=null && !StringUtils.isEmpty(data.getSign())){
                    // 签名获取成功，开始转换
                    uploadFile(id, url, file, params, data.getSign());
                }
            }
        });
    }

    private void uploadFile(int id,String uploadUrl,File file,HashMap<String, String> params,String sign){
        // The upload answers with a token, and only a non-empty token starts the progress query.
        // The format id is carried along so the download later picks the right URL field and
        // suffix.
        DocConverter.getInstance().uploadFile(uploadUrl, file, params, sign, new ErrorListener<ConvertTokenResult.TokenBean>() {
            @Override
            public void onSuccess(ConvertTokenResult.TokenBean tokenBean) {
                if(tokenBean!=null && !StringUtils.isEmpty(tokenBean.getToken())){
                    queryConvertProgress(tokenBean.getToken(),id);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideLoading();
                ToastUtils.showShort("code:"+errorCode+",转换失败请稍后重试");
            }
        });
    }

    /**
     * 查询转换结果
     */
    private void queryConvertProgress(String token,int index) {
        // The index parameter is the format id, not a list position: id 1 reads the PDF URL and
        // every other id reads the generic file URL. On success the host's indicator switches to
        // the saving message before downloadFile runs. Error code -2 shows the service message
        // only when it is non-empty, and any other code shows the code with a generic retry
        // message.
        if (StringUtils.isEmpty(token)) {
            return;
        }

        DocConverter.getInstance().query(token, 1000L, new ErrorListener<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onSuccess(ConvertProgressResult.ConvertProgressBean data) {
                if(data!=null){
                    if (getActivity() instanceof BaseToolbarActivity) {
                        ((BaseToolbarActivity) getActivity()).showProgress(getResources().getString(R.string.pub_identify_saving_file));
                    }
                    String targetDownloadUrl=null;
                    if(index==1)
                        targetDownloadUrl=data.getPdfurl();
                    else
                        targetDownloadUrl=data.getFileUrl();

                    downloadFile(targetDownloadUrl,index);
                }
            }
            @Override
            public void onError(int errorCode, String message) {
                hideLoading();
                if(errorCode==-2){
                    if(!StringUtils.isEmpty(message)){
                        ToastUtils.showShort("转换失败:"+message);
                    }
                }else{
                    ToastUtils.showShort("code:"+errorCode+",转换失败请稍后重试");
                }
            }
        });
    }

    private void startConvert(){
        // Loading is shown here and hidden by the later steps of the chain. Files go to
        // convertFile directly, while bitmaps are compressed first.
        showLoading();
        if(fromFile){
            File file= FileUtils.getFileByPath(filePath);
            convertFile(file);
        }else{
            compressBitmap(bitmap);
        }
    }

    /**
     * 保存Bitmap并发起转换请求
     * @param bitmap 要保存的Bitmap
     */
    private void compressBitmap(Bitmap bitmap) {
        // Writes the bitmap as JPEG to a fixed cache file name, then ImageLoader writes its output
        // under the luban_cache folder, which is created first. On success fromFile and filePath
        // switch to that output, so a later startConvert, for example after returning from
        // settings, converts this file instead of compressing the bitmap again.
        if (bitmap == null) {
            hideLoading();
            return;
        }

        // 压缩图片
        File file = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        String targetPath=getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(targetPath);
        ImageLoader.load(getContext(), file,targetPath,
                new ImageLoader.LoadCallback() {
                    @Override
                    public void onLoaded(File file) {
                        if (file != null) {
                            fromFile=true;
                            filePath=file.getAbsolutePath();
                            convertFile(file);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                    }
                }, null);
    }


    private void requestStoragePermission() {
        // From Android Q the write permission is not checked and conversion starts at once. Below
        // Q it starts when the permission is already granted and is requested otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startConvert();
        }else if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startConvert();
        } else {
            requestPermission();
        }

    }
    private void requestPermission(){
        // The rationale flag is read before the request, so it reflects the state before this
        // prompt. On denial, settings open only when no rationale was due and at least one
        // permission is denied forever, and the result comes back to onActivityResult with code
        // 3000. A plain denial ends the flow.
        final boolean shouldShow=this.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@androidx.annotation.NonNull @metadata.annotations.NotNull List<String> permissionsGranted) {
                    startConvert();
                }
                @Override
                public void onDenied(@androidx.annotation.NonNull @metadata.annotations.NotNull List<String> permissionsDeniedForever, @androidx.annotation.NonNull @metadata.annotations.NotNull List<String> permissionsDenied) {
                    if(!shouldShow){
                        if(permissionsDeniedForever.size()>0){
                            // 权限已永久拒绝，跳转到设置页
                            PermissionSettings.getInstance().openSettings(OcrExportDialog.this, 3000);
                        }
                    }
                }
            })
            .request();
    }

    /**
     * The dialog instance is reused and its listener replaced on each call. Closing shows an
     * interstitial ad and does not continue the export, a successful VIP purchase continues to the
     * permission step, and the experience option plays a reward ad. It is shown only while this
     * fragment is attached and the child manager is alive, and not when the same fragment is
     * already added.
     */
    private void showVipDialog(){
        if(vipDialog==null)
            vipDialog=new AdVipCommonTipDialog();
        vipDialog.setListener(new AdVipCommonTipDialog.AdVipCommonTipListener() {
            @Override
            public void close() {
                showInteractionAd();
            }

            /**
             * 开通VIP回调
             * @param isVip 是否开通VIP()true:是
             */
            @Override
            public void onVipResult(boolean isVip) {
                if(isVip){
                    requestStoragePermission();
                }

            }

            @Override
            public void onExperience() {
                showRewardAd();
            }
        });
        if(isAdded() && !getChildFragmentManager().isDestroyed()){
            if(!vipDialog.isAdded()){
                vipDialog.showWithType( getChildFragmentManager(),2);
            }
        }
    }

    /**
     * 展示插屏广告
     */
    private void showInteractionAd() {
        // Does nothing when no ad service exists, and the ad's completion result is ignored.
        if (SdkCore.getAdService() == null) {
            return;
        }
        ActivityConfig activityConfig = new ActivityConfig(getActivity(), "wordcancel_interaction");
        SdkCore.getAdService().showInterstitialAd(activityConfig, new AdListeners.SplashListener() {
            @Override
            public void onComplete(boolean success) {
            }
        });
    }

    private void showRewardAd() {
        showLoading();
        // After the reward ad for function 99, onResponse hides loading and continues to the
        // permission step whatever the success value is. onVideoShow hides loading and shows a
        // toast whose text is Base64-decoded from a string resource.
        IdentifyManager2.getInstance().showAdForFunction(99, getActivity(), new AdListeners.VideoListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                hideLoading();
                requestStoragePermission();
            }

            @Override
            public void onVideoShow(String msg) {
                hideLoading();
                // 展示激励视频
                ToastUtils.showShort(
                        Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2))
                );
            }
        });
    }

    /**
     * The success dialog is created once and reused, guarded the same way as the VIP dialog, and
     * receives the saved file path.
     */
    private void showExportSuccess(String filePath) {
        if(successDialog==null)
            successDialog=new OcrExportSuccessDialog();
        if(isAdded() && !getChildFragmentManager().isDestroyed()){
            if(!successDialog.isAdded()){
                successDialog.showWithPath( getChildFragmentManager(),"exportSuccess", filePath);
            }
        }
    }

    /** The host screen's spinner while the file is converted and downloaded. */
    private void showLoading() {
        if (getActivity() instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) getActivity()).showLoading();
        }
    }

    /**
     * Like showLoading, this silently does nothing when the host is not a BaseToolbarActivity.
     */
    private void hideLoading() {
        if (getActivity() instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) getActivity()).hideLoading();
        }
    }
}
