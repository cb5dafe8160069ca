/*
 * Base fragment that inflates the subclass layout, pads the toolbar below the status bar, tracks
 * visibility, and runs queued tasks one at a time only while the fragment is visible. postTask
 * appends to pendingTasks, and scheduleTasks then posts runPendingTask after 300 ms. runState 1
 * marks a run that is posted or in flight, so only one is ever pending. The running task calls
 * scheduleDelayedRun, which after 100 ms drops the head and schedules the next task. Subclasses
 * that return true from needsLifecycleObserver also wait until MainThreadBus is active and retry
 * when it reports loading.
 */
package app.mobile.client.ui.base;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.mainthread.MainThreadBus;
import app.ads.view.TextBinder;
import app.ads.view.TextResolver;
import app.ads.view.ViewTextHelper;
import app.util5.ScreenMetrics;

import app.lib.base.widget.titlebar.TitleBar;

/**
 * Fragment基类，提供常用功能封装：
 *
 */
public abstract class BaseFragment extends Fragment implements TextBinder {

    /**
     * Set in onCreateView and nulled in onDestroy; findViewById returns null outside that window.
     */
    public View contentView;
    /**
     * Created in onCreateView and used by scheduleTasks and scheduleDelayedRun; its pending
     * callbacks are cleared in onDestroy.
     */
    public Handler handler;
    public boolean visible;

    //RefreshView
    public SwipeRefreshLayout swipeLayout;

    //task
    private int runState;
    /**
     * FIFO queue. The head stays in the list while it runs and is removed by runNextTask (or at once
     * when it throws), so each task must end with scheduleDelayedRun to let the next one start.
     */
    private List<Runnable> pendingTasks;

    public BaseFragment() {
        pendingTasks = new ArrayList<>();
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    public Context getApplicationContext() {
        // Falls back to the fragment context when there is no activity.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     *
     * @see BaseFragment#isFragmentDestroyed()
     */
    @Deprecated
    public boolean isFragmentDestory() {
        return isFragmentDestroyed();
    }

    public void log(String msg) {
        // Produces no output; the values are only evaluated
        getClass().getSimpleName();
        String.valueOf(msg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Runs after contentView is set, because getInsetTarget searches it and falls back to it.
        applyToolbarInset();
        // Created before the subclass hook, so a subclass can call postTask from its own
        // onCreateView.
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeViewLifecycle();
        return contentView;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops any posted runPendingTask or runNextTask, so no queued task runs after
            // destroy; the list itself is kept.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        contentView = null;
    }

    @Override
    public void onDestroyView() {
        // Removes the loading observer that observeViewLifecycle may have added for this view.
        MainThreadBus.getInstance().unobserve(getViewLifecycleOwner());
        super.onDestroyView();
    }

    public void onFragmentVisible(boolean isVisible) {
        // Becoming visible restarts the queue, which canRunTask left idle while the fragment was
        // hidden.
        visible = isVisible;
        if (visible) {
            scheduleTasks();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    @Deprecated
    public boolean isAttachable() {
        return true;
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        TitleBar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuId);
        }
    }

    public <T extends Parcelable> T getParcelableArgument(String key, Class<T> type) {
        if (getArguments() == null) return null;
        T value = null;
        // API 33 and later use the typed lookup; older versions use the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            value = getArguments().getParcelable(key, type);
        } else {
            value = getArguments().getParcelable(key);
        }
        return value;
    }

    public TitleBar setupToolbar(String title, boolean backButtonVisible, @DrawableRes int backIconId) {
        TitleBar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            TextView titleTv = toolbar.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (backButtonVisible) {
                // The back icon calls onBackClicked, which forwards to the activity's back
                // handling.
                toolbar.setBackAction(backIconId, this::onBackClicked);
            }
        }
        return toolbar;
    }

    public void showRefreshing() {
        swipeLayout.measure(0, 0);
        swipeLayout.setRefreshing(true);
    }

    public void postTask(Runnable runnable) {
        // If a run is already posted or in flight, scheduleTasks returns at once and the new task
        // waits its turn.
        pendingTasks.add(runnable);
        scheduleTasks();
    }

    private void updateVisible(boolean isVisible) {
        // Only a real change reaches onFragmentVisible. For example, onPause followed by
        // onHiddenChanged(true) notifies once, and the second call does nothing.
        if (visible != isVisible) {
            visible = isVisible;
            onFragmentVisible(visible);
        }
    }

    private void onLoadingChanged(Boolean isLoading) {
        // Only a true value triggers. The observer is then removed, so this fires at most once per
        // view before the queue is scheduled.
        if (isLoading != null && isLoading) {
            MainThreadBus.getInstance().unobserve(getViewLifecycleOwner());
            scheduleTasks();
        }
    }

    public void applyTopPadding(View topView) {
        if (topView == null) return;
        // Adds the status bar height to the existing top padding, so a second call adds it again.
        topView.setPadding(
                topView.getPaddingStart(),
                topView.getPaddingTop() + ScreenMetrics.getSafeStatusBarHeight(getActivity()),
                topView.getPaddingEnd(),
                topView.getPaddingBottom()
        );
    }

    private void applyToolbarInset() {
        if (isAttachable() && shouldApplyInset()) {
            applyTopPadding(getInsetTarget());
        }
    }

    public boolean shouldApplyInset() {
        return true;
    }

    public View getInsetTarget() {
        // Prefers ll_toolbar, then view_toolbar, and falls back to the whole content view.
        View target = findViewById(R.id.ll_toolbar);
        if (target == null) {
            target = findViewById(R.id.view_toolbar);
        }
        return target != null ? target : contentView;
    }

    private void runNextTask() {
        // Acts only while a run is in flight. It drops the head, which is the task that just ran,
        // resets runState, and schedules the next task.
        if (runState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                    // ignored
                }
            }
            runState = 0;
            scheduleTasks();
        }
    }

    private void runPendingTask() {
        // When the task cannot run, canRunTask resets runState and the head stays queued until a
        // later scheduleTasks call, such as on becoming visible.
        if (canRunTask()) {
            try {
                // The task is not removed here; it stays at the head until runNextTask removes it.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                e.printStackTrace();
                // A failing task is removed at once and the next one is scheduled without waiting
                // for scheduleDelayedRun.
                pendingTasks.remove(0);
                runState = 0;
                scheduleTasks();
            }
        }
    }

    public boolean isFragmentDestroyed() {
        // Treated as destroyed when the fragment is not added, is detached, has no activity, or
        // its activity is finishing or destroyed.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    private void onBackClicked(View view) {
        //返回上一栈
        getActivity().onBackPressed();
    }

    private boolean canRunTask() {
        //当前不可见则延迟执行
        if (!visible || pendingTasks.size() <= 0 || needsLifecycleObserver() && !MainThreadBus.getInstance().isActive()) {
            runState = 0;
            return false;
        }
        return true;
    }

    /**
     * 子类可重写控制是否订阅加载状态
     *
     */
    public boolean needsLifecycleObserver() {
        return false;
    }

    public void scheduleTasks() {
        // An empty queue leaves the state idle, so the next postTask can schedule again.
        if (pendingTasks.isEmpty()) {
            runState = 0;
            return;
        }
        // Nonzero means a run is already posted or executing, which keeps tasks from overlapping.
        if (runState != 0) return;
        runState = 1;
        handler.postDelayed(this::runPendingTask, 300);
    }

    public void initSwipeRefresh() {
        swipeLayout = findViewById(R.id.swipeLayout);
        if (swipeLayout != null) {
            // Pull to refresh stays disabled until hideRefreshing enables it.
            swipeLayout.setEnabled(false);
            swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    public void hideRefreshing() {
        if (swipeLayout != null) {
            swipeLayout.setEnabled(true);
            swipeLayout.setRefreshing(false);
        }
    }

    public void observeViewLifecycle() {
        if (needsLifecycleObserver()) {
            MainThreadBus.getInstance().observe(getViewLifecycleOwner(), this::onLoadingChanged);
        }
    }

    public <T extends Serializable> T getSerializableArgument(String key, Class<T> type) {
        if (getArguments() == null) return null;
        T value = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            value = getArguments().getSerializable(key, type);
        } else {
            // The cast is unchecked. A stored value of another type shows up as a
            // ClassCastException where the caller uses the result.
            value = (T) getArguments().getSerializable(key);
        }
        return value;
    }

    public void removeContentView(View view) {
        // The root view must be a ViewGroup, or the cast throws.
        if (contentView != null && view != null) {
            ((ViewGroup) contentView).removeView(view);
        }
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    public void scheduleDelayedRun() {
        // The running task must call this to end its turn. After 100 ms, runNextTask removes it
        // and starts the next task.
        handler.postDelayed(this::runNextTask, 100);
    }

    public void cancelViewAnimation(View view) {
        // Cancels the animation first, then detaches it from the view.
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    // ---------------------------------interface------------------------------------

    @Override
    public <T extends View> T findTextView(int viewId) {
        // Returns null while contentView is unset, like findViewById; the TextBinder methods below
        // pass this fragment to ViewTextHelper and TextResolver.
        return findViewById(viewId);
    }

    @Override
    public Resources getResources2() {
        return getResources();
    }

    @ColorInt
    public int getThemeColor(@ColorRes int colorRes) {
        // Without an activity, the color is resolved with a null theme.
        return getResources().getColor(colorRes, getActivity() == null ? null : getActivity().getTheme());
    }

    @Override
    public TextView setTextView(int viewId, CharSequence value) {
        return ViewTextHelper.setText(this, viewId, value);
    }

    @Override
    public TextView formatText(int viewId, String key, Object... args) {
        return ViewTextHelper.setFormattedText(this, viewId, key, args);
    }

    @Override
    public TextView setTextResource(int viewId, int textRes) {
        return ViewTextHelper.setTextResource(this, viewId, textRes);
    }

    @Override
    public TextView setTextByName(int viewId, String key) {
        return ViewTextHelper.setTextByKey(this, viewId, key);
    }

    @Override
    public String resolveText(int res) {
        return TextResolver.resolveResource(this, res);
    }

    @Override
    public String lookupText(String key) {
        return TextResolver.decodeText(this, key);
    }

    @Override
    public String format2(String fmt, Object... args) {
        return TextResolver.formatTemplate(this, fmt, args);
    }

    @Override
    public String selectText(boolean isChinese, String chineseText, String englishText) {
        return TextResolver.chooseText(this, isChinese, chineseText, englishText);
    }
}
