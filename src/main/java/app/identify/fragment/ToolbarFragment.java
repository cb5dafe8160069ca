/*
 * Base class for tool pages with a shared header. After the base class creates the view, it sets
 * the page background and wires the back icon, title and instruction icon. Each of these is looked
 * up by id and used only if found. Subclasses supply the title and instruction text. Back clicks
 * go to the host Activity only if it implements Action, which onAttach records. Three dialogs
 * (camera permission, microphone permission and instructions) are each created once and shown
 * through the child fragment manager. They are shown only while the fragment is added, that
 * manager is alive and the dialog is not already added.
 */
package app.identify.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import metadata.annotations.NonNullMarker;
import annotations.NullableMarker;
import app.toolbox.identify.R;
import app.permission.dialog.CameraPermissionDialog;
import app.permission.dialog.MicrophonePermissionDialog;
import app.permission.dialog.TextTipDialog;
import app.mobile.client.ui.base.BaseFragment;
import app.util4.Callback2;
import app.core.Action;
import app.media.DisplayUtil;
import callback.OnGrantListener;

/**
 * ToolbarFragment 类：
 * 用于工具栏的扩展，支持权限管理、UI初始化、生命周期回调等功能。
 */
public abstract class ToolbarFragment extends BaseFragment {
    // 日志标签，用于区分不同的类实例
    public String TAG = ToolbarFragment.class.getSimpleName();
    
    // 工具栏监听器，用于处理工具栏的点击事件
    private Action toolbarListener;
    
    // 控制工具栏返回按钮的可见性
    public boolean backVisible = false;
    
    // 以下是工具栏相关的UI组件
    private ImageView backIcon;  // 返回按钮图标
    private TextView titleText;  // 工具栏标题
    private ImageView instructionIcon;  // 说明书图标
    
    /**
     * 请求相机权限的弹窗
     */
    private CameraPermissionDialog permissionDialog;
    
    // 添加说明书弹窗
    private TextTipDialog instructionDialog;
    
    private MicrophonePermissionDialog resultDialog;
    
    /**
     * A public no-argument constructor lets the framework recreate the fragment from saved state.
     */
    public ToolbarFragment() {
    }
    
    /**
     * 在Fragment附加到上下文时，获取工具栏监听器。
     *
     * @param context 当前的上下文
     */
    @Override
    public void onAttach(@NonNull @NonNullMarker Context context) {
        super.onAttach(context);
        
        // 如果context实现了Action接口，将其作为监听器
        if (context instanceof Action) {
            // If the host is not an Action, toolbarListener stays null and back clicks do nothing.
            toolbarListener = (Action) context;
        }
    }
    
    
    
    /**
     * 获取工具栏标题文本的抽象方法，具体实现由子类提供。
     *
     * @return 工具栏标题
     */
    public abstract String getToolbarTitle();
    
    /**
     * 初始化工具栏UI组件及相关事件。
     */
    private void initToolbar() {
        // 初始化工具栏UI组件
        backIcon = findViewById(R.id.iv_back);
        // Each view is null-checked below, so layouts that lack any of these ids still work.
        titleText = findViewById(R.id.tv_title);
        instructionIcon = findViewById(R.id.iv_instructions);
        
        // backVisible is read only here, so setBackVisible must be called before the view is
        // created to affect the icon.
        if (null != backIcon) {
            // 控制返回按钮的可见性
            backIcon.setVisibility(backVisible ? View.VISIBLE : View.INVISIBLE);
            // 给返回按钮设置点击事件
            backIcon.setOnClickListener(this::onBackClick);
        }
        
        if (null != titleText) {
            // getToolbarTitle runs during onCreateView, so subclasses must be able to return it at
            // that point.
            titleText.setText(getToolbarTitle());
        }
        
        if(null != instructionIcon){
            instructionIcon.setOnClickListener(this::onInstructionClick);
        }
    }
    
    
    
    /**
     * 处理说明书点击事件。
     *
     * @param view 当前点击的视图
     */
    private void onInstructionClick(View view) {
        showInstructions();
    }
    
    private void showInstructions(){
        // 先判断说明书内容是否为空
        if(StringUtils.isEmpty(getInstructionContent())){
            return;
        }
        if (null == instructionDialog) {
            // The content is captured when the dialog is first created. Later changes to
            // getInstructionContent are not reflected in an existing dialog.
            instructionDialog = new TextTipDialog(getInstructionContent());
        }
        
        if (this.isAdded() && !this.getChildFragmentManager().isDestroyed()
                && !instructionDialog.isAdded()) {
            
            instructionDialog.showDialog(this.getChildFragmentManager());
        }
    }
    
    /**
     * tip框的内容，空的时候不展示说明书
     * @return 说明书内容
     */
    public abstract String getInstructionContent();
    
    /**
     * 处理返回按钮点击事件。
     *
     * @param view 当前点击的视图
     */
    private void onBackClick(View view) {
        // 如果有监听器，执行返回操作
        if (null != toolbarListener) {
            // Back handling belongs to the host Activity; this fragment does not pop itself.
            toolbarListener.run2();
        }
    }
    
    @Nullable
    @NullableMarker
    @Override
    public View onCreateView(@NonNull @NonNullMarker LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        // initToolbar runs after super.onCreateView, so the id lookups happen once the base view
        // has been created.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if(null != view){
            view.setBackgroundColor(getThemeColor(R.color.pub_identify_ff3883ff));
        }
        // 初始化工具栏UI组件及相关事件
        initToolbar();
        
        return view;
    }
    
    /**
     * 检查设备是否有指定类型的传感器。
     *
     * @param sensorType 类型
     * @return 是否有该传感器
     */
    public boolean hasSensor(int sensorType) {
        // Delegates to DisplayUtil with this fragment's context, which is null when the fragment
        // is not attached.
        return DisplayUtil.hasSensor(getContext(), sensorType);
    }
    
    /**
     * 弹出相机权限提示框
     * @param callback 授权结果回调
     */
    public void showPermissionTip(Callback2 callback) {
        // The same dialog is reused and its callback replaced on each call, so only the most
        // recent caller receives the result.
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
        }
        permissionDialog.setCallback(callback);
        
        if (this.isAdded() && !this.getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(this.getChildFragmentManager());
        }
        
        
    }
    
    /**
     * 返回是否应该应用系统插入。
     *
     * @return 是否应应用插入
     */
    @Override
    public boolean shouldApplyInset() {
        // This is the inverse of backVisible. A page without a back button applies system insets;
        // one with a back button does not.
        return !backVisible;  // 如果返回按钮可见，则不应用插入
    }
    
    /**
     * 设置返回按钮的可见性。
     *
     * @param visible 是否显示返回按钮
     */
    public void setBackVisible(boolean visible) {
        // Must be called before onCreateView, because initToolbar and shouldApplyInset read the
        // value.
        this.backVisible = visible;
    }
    
    /**
     * 弹出权限提示框
     * @param content 授权回调
     */
    public void showResultDialog(OnGrantListener content) {
        // Follows the same pattern as showPermissionTip, but for the microphone dialog, which
        // reports through an OnGrantListener.
        if (resultDialog == null) {
            resultDialog = new MicrophonePermissionDialog();
        }
        resultDialog.setCallback(content);
        
        if (this.isAdded() && !this.getChildFragmentManager().isDestroyed() && !resultDialog.isAdded()) {
            resultDialog.showDialog(this.getChildFragmentManager());
        }
    }
}
