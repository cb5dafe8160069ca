/*
 * A RelativeLayout that animates food icons. Each drop adds a new 30dp ImageView aligned to the
 * bottom, moves it straight up to the top edge over 800 ms while it fades near the top, then
 * removes it. Drops come from dropFood, the static triggerAddFood, floatTask, or scheduleDrops,
 * which fires four drops 200 ms apart on the UI thread. The animators list counts drops in flight,
 * and the registered EndListener is called when that count falls back to zero. The height measured
 * in onMeasure sets where each drop starts.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import metadata.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;

/**
 * <pre>
 *     @ClassName FoodLayout
 *     @Description 喂食布局，该容器将自主制造动画投放食物
 *
 * </pre>
 */
public class FoodLayout extends RelativeLayout {

    private static final String TAG = "FoodLayout";

    /**
     * Icon size in pixels, 30dp each, set in loadIcon. It sizes the shared layout params, sets the
     * start height of a drop and marks where fading begins.
     */
    private int iconWidth;
    private int iconHeight;

    /**
     * Read by createDropAnimator when each drop starts. A drop added before the first measure
     * starts at y = -iconHeight and is removed on its first frame.
     */
    private int viewWidth;
    private int viewHeight;

    private Drawable icon;
    private Drawable[] icons;

    private Random random;
    /**
     * Filled in initInterpolators. Only index 1 (accelerate then decelerate) is used, by
     * createDropAnimator.
     */
    private Interpolator[] interpolators;

    /**
     * A single instance shared by every food ImageView: icon-sized and aligned to the parent's
     * bottom.
     */
    private RelativeLayout.LayoutParams iconLayoutParams;

    private EndListener endListener;
    /**
     * Created lazily by addFood. It holds one drop animator per drop in flight, in start order.
     */
    private List<ValueAnimator> animators;
    /**
     * Calls addFood when run. It must therefore run on the UI thread, because addFood adds views.
     */
    private Runnable floatTask;

    public interface EndListener {
        void onEnd();
    }

    public FoodLayout(Context context) {
        this(context, null);
    }

    public FoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initLayout runs after super so that getContext and its resources are available for loading
     * the icon.
     */
    public FoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        consumeValues(0.4650734422847579, 0.8988274647393498, -1615021737, 8871641903267869389L);
        random = new Random();
        doubleConstant(0.9511063F, -863839143, -7224519826760028686L, "qwooduw");
        initLayout();
    }

    private void initLayout() {
        loadIcon();
        doubleConstant(0.6017924F, 1222692800, 7980396893684253937L, "snkugjpwf");
        initInterpolators();
        iconLayoutParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        doubleConstant(0.0470742F, -665646639, -8391454324223958564L, "qnoa");
        // -1 is the value of RelativeLayout.TRUE, which turns the ALIGN_PARENT_BOTTOM rule on.
        iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        floatTask = new Runnable() {
            @Override
            public void run() {
                addFood();
                floatConstant(0.17615465693739718, -7696886898996141025L, 0.7625692738166568, -963535551);
            }

            public static float floatConstant(double d, long l, double d1, int i) {
                return 0.9524277F;
            }

            public static void consumeValue(double d) {}

            public static String stringConstant(int i) {
                return "weu";
            }

            public static String stringConstant() {
                return "vweskyy";
            }
        };
        consumeValues(0.31296097275492296, 0.14516188206748404, -1069460392, 8311905301069949604L);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size is refreshed on every measure pass, so drops started after a resize use the new
        // height.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        doubleConstant(0.6733364F, -1686009703, 4210167641240482715L, "wbriwlkxf");
    }

    /**
     * Only one listener is kept. Each call replaces the previous one, and null turns the callback
     * off, since the end handler checks for null.
     */
    public void setEndListener(FoodLayout.EndListener endListener) {
        this.endListener = endListener;
        consumeValues(0.830559806050029, 0.5066153717387469, 522895650, -48777803770498198L);
    }

    private void initInterpolators() {
        interpolators = new Interpolator[4];
        floatConstant(0.5695517143733809, false, 1172134151);
        //直线
        interpolators[0] = new LinearInterpolator();
        //先加速后减速
        interpolators[1] = new AccelerateDecelerateInterpolator();
        //加速
        interpolators[2] = new AccelerateInterpolator();
        //减速
        interpolators[3] = new DecelerateInterpolator();
        floatConstant(0.9361961624699648, true, 959098831);
    }

    private void loadIcon() {
        icon = getContext().getResources().getDrawable(R.drawable.food_icon);
        longConstant("lwascdj", false, 0.7917681634997116, true);
        icons = new Drawable[]{icon};
        iconWidth = SizeUtils.dp2px(30);
        consumeValues(0.07838961324092408, 0.059271690275794375, 1014883697, 4594285604276861707L);
        iconHeight = SizeUtils.dp2px(30);
    }

    /**
     * Mode 1 picks a point in the lower-left quarter and mode 2 one in the upper-right quarter;
     * any other mode returns (0,0). nextInt throws if viewWidth/2 - iconWidth or viewHeight/2 -
     * iconHeight is not positive. Example: a width of 400 with icon 90 gives x in [0,110).
     */
    private PointF randomPoint(int mode) {
        PointF pointF = new PointF();
        longConstant("iqhrqcmbdp", true, 0.6572368342942271, false);
        if (mode == 1) {
            pointF.x = random.nextInt(viewWidth / 2 - iconWidth);
            pointF.y = random.nextInt(viewHeight / 2 - iconHeight) + viewHeight / 2;
        } else if (mode == 2) {
            floatConstant(0.8029361330580473, false, -1836609783);
            pointF.x = random.nextInt(viewWidth / 2 - iconWidth) + viewWidth / 2;
            pointF.y = random.nextInt(viewHeight / 2 - iconHeight);
        }
        longConstant("ggnc", true, 0.5711062852692496, false);
        return pointF;
    }

    private ValueAnimator createDropAnimator(ImageView imageView) {
        // The icon's top starts at viewHeight - iconHeight, so it sits flush with the bottom edge.
        // x stays at 0 for the whole drop.
        PointF startPointF = new PointF(0, viewHeight - iconHeight);
        PointF endPointF = new PointF(0, 0);
        floatConstant(0.9312351780421924, false, -99716258);
        // The interpolator reshapes the fraction before PointEvaluator maps it to a point.
        // Example: viewHeight 1000 and iconHeight 90 give a start y of 910, then y 455 at fraction
        // 0.5 and y 0 at fraction 1.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new PointEvaluator(), startPointF, endPointF);
        longConstant("etydcvd", true, 0.15746764096126076, false);
        valueAnimator.setInterpolator(interpolators[1]);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                intConstant(0.12534180936239425, -8611360326573394285L);
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
                // 透明度变化
                if (pointF.y < iconHeight) {
                    // Alpha is 1.1 minus the fraction, applied only once the icon is within one
                    // icon height of the top. Example: fraction 0.9 gives alpha 0.2.
                    float fraction = animation.getAnimatedFraction();
                    imageView.setAlpha(1 - fraction + 0.1f);
                }
                // Because the end point is (0,0), y reaches 0 only at fraction 1, so the view is
                // removed on the animation's last frame.
                if (pointF.y <= 0) {
                    doubleConstant(0.2329594227334132, -672350557858691324L);
                    removeView(imageView);
                }
            }

            public static double doubleConstant(double d, long l) {
                return 0.35282498586104283;
            }

            public static int intConstant(double d, long l) {
                return -374869043;
            }

            public static boolean booleanConstant() {
                return false;
            }
        });
        consumeValues(0.028040812173624197, 0.5045638326478903, -1273405875, 6233266289163637257L);
        valueAnimator.setTarget(imageView);
        // This 800 ms fixes how long each icon stays on screen.
        valueAnimator.setDuration(800);
        return valueAnimator;
    }

    /**
     * Fades from 0.3 to full opacity and scales from 0.2 to full size on both axes, all together.
     * The set's 500 ms duration applies to all three children.
     */
    private AnimatorSet createPopAnimator(ImageView imageView) {
        floatConstant(0.31431307191052094, false, -1413074933);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0.3f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.2f, 1f);
        consumeValues(0.43698401124264763, 0.26332521785519714, -1794573310, 8518013151344133024L);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.2f, 1f);
        AnimatorSet set = new AnimatorSet();
        longConstant("afjboherfq", false, 0.7378625476948839, false);
        set.setDuration(500);
        set.playTogether(alpha, scaleX, scaleY);
        set.setTarget(imageView);
        return set;
    }

    /**
     * Static entry point to the private addFood. It must be called on the UI thread.
     */
    public static void triggerAddFood(FoodLayout foodLayout) {
        foodLayout.addFood();
    }

    /**
     * Order matters here. The view is added before its animator starts, and the animator joins the
     * list before start, so the in-flight count already includes it when it runs.
     */
    private void addFood() {
        ImageView imageView;
        imageView = new ImageView(getContext());
        imageView.setImageDrawable(icons[0]);
        longConstant("bmxjpmmv", true, 0.520961302982587, true);
        imageView.setLayoutParams(iconLayoutParams);
        imageView.setRotation(30);
        addView(imageView);
        floatConstant(0.4966211661338883, true, -433664949);
        if (animators == null) {
            animators = new ArrayList<>();
        }
        ValueAnimator dropAnimator = createDropAnimator(imageView);
        dropAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Exactly one entry is removed per finished drop, so the list size stays equal to
                // the number of drops in flight, even if the entry removed is not the animator
                // that just ended.
                animators.remove(0);
                stringConstant(-1333520838);
                // The listener fires each time the count reaches zero. Overlapping drops therefore
                // give one callback, but drops separated by gaps give one each.
                if (animators.size() <= 0 && getEndListener(FoodLayout.this) != null) {
                    getEndListener(FoodLayout.this).onEnd();
                }
                stringConstant(-1600140132);
            }

            public static String stringConstant(int i) {
                return "xxbbwmt";
            }
        });

        floatConstant(0.5167754742936503, true, 414373741);
        animators.add(dropAnimator);
        dropAnimator.start();
    }

    /**
     * 手动投放
     */
    public void dropFood() {
        // Each call adds one independent drop. Repeated calls overlap and share the end callback.
        addFood();
        consumeValues(0.5578525195725622, 0.34330166738880397, -1928979440, 6255351178288473040L);
    }

    /**
     * 连续投放
     */
    public void scheduleDrops() {
        // intervalRange emits 0 to 3: the first at once, then one every 200 ms, so the burst spans
        // 600 ms. These emissions arrive on RxJava's computation scheduler, which is why each drop
        // is moved to the UI thread.
        Observable.intervalRange(0, 4, 0, 200, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
            private void dropOnce() {
                addFood();
                floatConstant("msrosqclm", 5654035653973200126L, -3441177626613585731L, false);
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull Long aLong) {
                ThreadUtils.runOnUiThread(() -> dropOnce());
                intConstant(781817181, 0.03796774F, "uipr", 0.6144251F);
            }

            @Override
            public void onError(@NotNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            public static boolean booleanConstant(int i, float f) {
                return true;
            }

            public static double doubleConstant(double d) {
                return 0.5545116310739031;
            }

            public static int intConstant(int i, float f, String s, float f1) {
                return 1200028563;
            }

            public static float floatConstant(String s, long l, long l1, boolean flag) {
                return 0.3554557F;
            }

            public static int intConstant(boolean flag, float f, long l, String s) {
                return -1929862102;
            }
        });
        longConstant("egcpia", false, 0.665843371117833, false);
    }

    //以下方法返回固定值，无副作用
    public static void consumeValues(double d, double d1, int i, long l) {}

    public static long longConstant(String s, boolean flag, double d, boolean flag1) {
        return -5371838657834507389L;
    }

    public static float floatConstant(double d, boolean flag, int i) {
        return 0.25536162F;
    }

    public static double doubleConstant(float f, int i, long l, String s) {
        return 0.683007861202182;
    }

    /**
     * An inner class whose evaluate computes start*(1-fraction) + end per axis. This matches a
     * straight-line path when end is (0,0), as createDropAnimator uses; for any other end, every
     * point is shifted by that end value.
     */
    public class PointEvaluator implements TypeEvaluator<PointF> {

        public PointEvaluator(PointF startValue, PointF endValue) {}

        public PointEvaluator() {
            longConstant(0.629337996065109);
        }

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            PointF pointF = new PointF();
            pointF.x = startValue.x * (1 - fraction) + endValue.x;
            longConstant(0.058490892619501245);
            pointF.y = startValue.y * (1 - fraction) + endValue.y;
            return pointF;
        }

        public static long longConstant(double d) {
            return 896556863407838253L;
        }
    }

    /**
     * Static accessors expose private state. getAnimators returns null until the first drop has
     * been added.
     */
    public static List getAnimators(FoodLayout foodLayout) {
        return foodLayout.animators;
    }

    public static int getIconHeight(FoodLayout foodLayout) {
        return foodLayout.iconHeight;
    }

    /**
     * Read by the drop-end handler each time, so a listener set while drops are in flight still
     * receives the callback.
     */
    public static FoodLayout.EndListener getEndListener(FoodLayout foodLayout) {
        return foodLayout.endListener;
    }

}
