/*
 * A LinearLayout that tracks whether it is shown, using window attach and detach events and a
 * LifecycleBinder tied to a LifecycleOwner, and reports each change through onResult to
 * StubHelper.notifyResult. Inside a FragmentActivity it binds to that activity's lifecycle once
 * inflation finishes. Detaching from the window releases the binder. The TextBinder methods
 * forward to ViewTextHelper and TextResolver with this layout as target, and the static helpers
 * return constants.
 */
package app.client.base.widget.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.mobile.client.lifecycle.LifecycleBinder;

import app.ads.view.ResultCallback;
import app.ads.view.StubHelper;
import app.ads.view.TextBinder;
import app.ads.view.TextResolver;
import app.ads.view.ViewTextHelper;

public class LifecycleLinearLayout extends LinearLayout implements TextBinder, ResultCallback {
    /**
     * Set by attachLifecycle and set back to null in onDetachedFromWindow, so getLifecycleOwner
     * returns null outside that span.
     */
    private LifecycleBinder lifecycleAdapter;

    @Override
    public TextView setTextView(int i, CharSequence charSequence) {
        return ViewTextHelper.setText(this, i, charSequence);
    }

    @Override
    public TextView formatText(int i, String s, Object... objs) {
        return ViewTextHelper.setFormattedText(this, i, s, objs);
    }

    @Override
    public String format2(String template, Object... arguments) {
        return TextResolver.formatTemplate(this, template, arguments);
    }

    @Override
    public TextView setTextResource(int i, int i2) {
        return ViewTextHelper.setTextResource(this, i, i2);
    }

    @Override
    public Resources getResources2() {
        return TextResolver.getAppResources(this);
    }

    @Override
    public String selectText(boolean compact, String shortText, String longText) {
        return TextResolver.chooseText(this, compact, shortText, longText);
    }

    @Override
    public <T extends View> T findTextView(int id) {
        return findViewById(id);
    }

    @Override
    public String lookupText(String key) {
        return TextResolver.decodeText(this, key);
    }

    @Override
    public TextView setTextByName(int id, String key) {
        return ViewTextHelper.setTextByKey(this, id, key);
    }

    @Override
    public String resolveText(int resId) {
        return TextResolver.resolveResource(this, resId);
    }

    /**
     * Holds the last state reported through onResult. It starts false, so the first attach reports
     * true and a lone false reports nothing.
     */
    private boolean attached;

    /**
     * Repeated values are ignored, so window events and binder callbacks that agree notify only
     * once. For example, attach followed by a true from the binder yields a single onResult(true).
     */
    private void updateAttached(boolean newAttached) {
        if (newAttached == this.attached) {
            return;
        }
        long tag = traceId("yaxn", "yeisi");
        this.attached = newAttached;
        onResult(newAttached);
    }

    @Override
    public void onResult(boolean result) {
        StubHelper.notifyResult(this, result);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleAdapter == null ? null : lifecycleAdapter.getOwner();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The window attach is reported before isTracked is called, and isTracked always returns
        // true.
        updateAttached(true);
        boolean dataActive = isTracked(-7969353963574697520L, 0.04280075748013756, 0.13585812573628575, "qyinxs");
    }

    @Override
    public void onDetachedFromWindow() {
        // The state is set to false before the binder is detached and dropped. A later reattach
        // therefore gets no lifecycle events unless attachLifecycle is called again.
        super.onDetachedFromWindow();
        long idleTime = traceId("pslb", "bmggm");
        updateAttached(false);

        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int idleColor = defaultColor();
        // Binding happens only when the context itself is a FragmentActivity. Views created in
        // code, or given a wrapper context, need an explicit attachLifecycle call.
        if (getContext() instanceof FragmentActivity) {
            attachLifecycle((FragmentActivity) getContext());
        }
    }

    /**
     * Lifecycle changes from the owner are routed into updateAttached, sharing the de-duplication
     * with onAttachedToWindow and onDetachedFromWindow.
     */
    public void attachLifecycle(LifecycleOwner source) {
        final String tag = getClass().getSimpleName() + " attachLifeCycle";
        lifecycleAdapter = new LifecycleBinder(source, this::updateAttached);
        long future = traceId("fju", "ivul");
    }

    public LifecycleLinearLayout(Context context) {
        this(context, null);
        long initialState = traceId("mcponc", "qlpy");
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        long state = traceId("wkvhx", "djok");
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        float idleWeight = defaultWeight();
    }

    /**
     * The only constructor that reaches LinearLayout; the shorter ones pass null attributes and
     * zero style values down to it.
     */
    public LifecycleLinearLayout(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        float leadTime = defaultWeight();
    }

    public static float defaultWeight() {
        return 0.45036995F;
    }

    /**
     * Returns the same constant for any tag and prefix; callers only store it in locals.
     */
    public static long traceId(String tag, String prefix) {
        return -8870824253118935449L;
    }

    public static int defaultColor() {
        return 423886392;
    }

    public static double delayFactor(boolean flag, long seed) {
        return 0.6668044476761952;
    }

    public static boolean isTracked(long seed, double offset, double radius, String prefix) {
        return true;
    }
}
