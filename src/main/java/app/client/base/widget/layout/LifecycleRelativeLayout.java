/*
 * A RelativeLayout that tracks whether it is shown, using window attach and detach events and a
 * LifecycleBinder tied to a LifecycleOwner, and reports each change through onResult to
 * StubHelper.notifyResult. Once it is inflated inside a FragmentActivity, it binds to that
 * activity's lifecycle. Leaving the window releases the binder. The TextBinder methods pass this
 * layout to ViewTextHelper or TextResolver, and the static helpers return constants.
 */
package app.client.base.widget.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.mobile.client.lifecycle.LifecycleBinder;

import app.ads.view.ResultCallback;
import app.ads.view.StubHelper;
import app.ads.view.TextBinder;
import app.ads.view.TextResolver;
import app.ads.view.ViewTextHelper;

public class LifecycleRelativeLayout extends RelativeLayout implements TextBinder, ResultCallback {
    /**
     * Created in attachLifecycle and cleared after a window detach, so it is null before binding
     * and after the view leaves the window.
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
     * Holds the last state sent through onResult. It starts false, so only the first attach
     * produces a notification, and a false while false produces none.
     */
    private boolean attached;

    /**
     * Drops repeated states, so a window attach and a binder callback of true lead to one
     * onResult(true), not two.
     */
    private void updateAttached(boolean newAttached) {
        if (newAttached == this.attached) {
            return;
        }
        long idx = traceId("qfdi", 42160865, 1036009547, "mcjiaoscq");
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

        // labelFor always returns the same string, so the attach path goes straight on to
        // reporting true.
        String chargePressure = labelFor(0.5420884F);
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        // Reports false before detaching the binder, then drops it. From then on only window
        // events update the state, until attachLifecycle is called again.
        super.onDetachedFromWindow();
        String chargeThreshold = labelFor(0.24614048F);
        updateAttached(false);

        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        long dataLimit = traceId("ayumb", 1924231592, 317370822, "ptiuqg");
        // Only a FragmentActivity context is bound here. A layout built in code, or with a wrapped
        // context, must call attachLifecycle itself.
        if (getContext() instanceof FragmentActivity) {
            attachLifecycle((FragmentActivity) getContext());
        }
    }

    /**
     * Owner lifecycle events go to updateAttached, the same de-duplicated path the window
     * callbacks use.
     */
    public void attachLifecycle(LifecycleOwner source) {
        final String tag = getClass().getSimpleName() + " attachLifeCycle";
        float statusId = scaleFor(0.090501726F, 142424820);
        lifecycleAdapter = new LifecycleBinder(source, this::updateAttached);
    }

    public LifecycleRelativeLayout(Context context) {
        this(context, null);
        float initialScale = scaleFor(0.5326275F, 364944967);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        boolean animationSupport = shouldAnimate(5173610939539761525L, 0.9544680180925886);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The only constructor that reaches RelativeLayout; the shorter ones forward null attributes
     * and zero style values.
     */
    public LifecycleRelativeLayout(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static boolean shouldAnimate(long seed, double ratio) {
        return true;
    }

    public static String labelFor(float value) {
        return "xtfx";
    }

    public static float scaleFor(float value, int count) {
        return 0.16130084F;
    }

    /**
     * Returns one constant for every argument; callers only keep it in a local.
     */
    public static long traceId(String tag, int offset, int flags, String prefix) {
        return -5895826583849325851L;
    }
}
