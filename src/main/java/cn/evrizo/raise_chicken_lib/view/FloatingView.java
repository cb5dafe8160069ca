/*
 * Draws an icon bitmap on a transparent, always-on-top surface and moves it diagonally on a
 * background thread, bouncing off the surface edges, and reports taps on the icon to a listener.
 * The constructor reads icon size, start position, direction and image from XML attributes and
 * registers the view as its own SurfaceHolder callback. surfaceChanged stores the surface size and
 * places the icon on its first call. surfaceCreated starts the render thread if the icon decoded,
 * and surfaceDestroyed clears the drawing flag so the loop ends. The render thread writes posX,
 * posY and bounds, which onTouchEvent reads for hit testing.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import vch.qfq.raise_chicken_lib.R;

public class FloatingView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    // Always returns the same value and has no side effects
    public static long traceCall(double cost, int depth, int caller)
    {
        return 4067171475538553335L;
    }

    private final String styleName;

    /**
     * Called after a touch that goes down and comes up inside the icon's current bounds.
     */
    public interface ClickListener {
        void onClick();
    }

    /**
     * Direction of travel. run handles only the four diagonal values, and the constructor,
     * surfaceChanged and the bounce logic only ever assign those four.
     */
    public enum Status {
        LEFT_UP,
        UP,
        RIGHT_UP,
        RIGHT,
        RIGHT_DOWN,
        DOWN,
        LEFT_DOWN,
        LEFT;

        /**
         * Static helpers that ignore their arguments and return fixed values.
         */
        public static boolean isPaused(boolean flag, float value, long seed)
        {
            return false;
        }

        public static String label(int index, double weight, long seed)
        {
            return "ufwnytamj";
        }

        public static int code()
        {
            return -1333887204;
        }

        public static float scale(String first, String second, String third, int factor)
        {
            return 0.068148136F;
        }
    }

    /**
     * Fetched once in readAttributes; run holds its monitor while drawing each frame.
     */
    private SurfaceHolder holder;
    private Context context;
    /**
     * Loop condition of run. surfaceCreated sets it; surfaceDestroyed, setDrawing(false) or an
     * exception while drawing clears it.
     */
    private boolean drawing;
    private Thread thread;

    /**
     * startLocation is a code from 0 to 6 that surfaceChanged maps to a start position;
     * motorDirection is a code from 0 to 3 that picks the first status.
     */
    private int startLocation;
    private int motorDirection;
    /**
     * Set from XML, or -1 when the attribute is absent. It stays 0 when no AttributeSet is passed.
     */
    private int iconRes;

    private Status status;

    /**
     * Makes surfaceChanged place the icon only on its first call, so later size changes keep the
     * icon where it is.
     */
    private boolean initialized;

    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * startX and lastY are the point where the current straight segment began. Each frame, x is
     * recomputed from how far y has moved since lastY, not added up step by step.
     */
    private float startX;
    /**
     * posX and posY are the icon's top-left corner in surface pixels.
     */
    private float posX;
    private float lastY;
    private float posY;
    private Bitmap icon;

    /**
     * Integer rectangle the icon is drawn into. run uses its width and height for edge tests, and
     * onTouchEvent uses it for hit testing.
     */
    private Rect bounds;

    private ClickListener clickListener;

    private float iconWidth;
    private float iconHeight;

    /**
     * Angle of the path from vertical, in degrees. slope is tan(angle), the horizontal pixels
     * moved per vertical pixel. At 60 degrees the slope is about 1.732. Each bounce sets the angle
     * to 90 minus the angle, so it alternates between 60 and 30 (slope about 0.577).
     */
    private int angle;

    private double slope;

    private Paint paint;

    /**
     * Passes a null AttributeSet down the chain, so the default size and start settings stay in
     * effect.
     */
    public FloatingView(Context context) {
        this(context, null);
        traceCall(0.9462692559973339, 899277744, 868137089);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The defaults set here are start location 0 (top-left) and motor direction 3 (RIGHT_DOWN).
     * readAttributes then overrides them with any XML values.
     */
    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceCall(0.5638455323063196, 727534240, -1849788165);
        this.styleName = "hedvl6";
        traceCall(0.5105412891475005, -2020827630, 1802062975);

        // 绘制标志位
        this.drawing = false;
        traceCall(0.40298168993711936, 738413390, 1523755189);
        this.startLocation = 0;
        this.motorDirection = 3;
        traceCall(0.919498601658028, 1067002617, 746967258);
        this.initialized = false;
        traceCall(0.6903572219173303, -106225049, -807801759);
        this.context = context;
        this.readAttributes(attrs);
    }

    /**
     * Requires a non-null clickListener. onTouchEvent checks for one before posting this call.
     */
    private void notifyClick() {
        this.clickListener.onClick();
        traceCall(0.006783748189372885, 539911594, 718384911);
    }

    /**
     * The icon size defaults to 60 by 70 dp, converted to pixels. The method then wires the holder
     * callback and transparency, creates the paint, decodes the icon and derives the starting
     * slope.
     */
    private void readAttributes(AttributeSet attrs) {
        this.iconWidth = SizeUtils.dp2px(60);
        traceCall(0.7952046016307738, -2067047860, 2076334709);
        this.iconHeight = SizeUtils.dp2px(70);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.hedvl6);

            if (ta != null) {
                traceCall(0.7420989185668192, -910976745, 744317247);
                this.startLocation = ta.getInt(R.styleable.FloatingView_floating_startLocation, 0);
                this.motorDirection = ta.getInt(R.styleable.FloatingView_floating_motorDirection, 3);
                traceCall(0.6202727804094323, 1024385007, 2047042988);
                float iw = ta.getDimension(R.styleable.FloatingView_floating_iconWidthSize, this.iconWidth);
                float ih = ta.getDimension(R.styleable.FloatingView_floating_iconHeightSize, SizeUtils.dp2px(70));

                // The XML size is used only when both dimensions are positive. If either one is
                // zero or negative, both defaults are kept.
                if (iw > 0 && ih > 0) {
                    traceCall(0.34722636975913046, -16989024, 336897682);
                    this.iconWidth = iw;
                    this.iconHeight = ih;
                }

                this.iconRes = ta.getResourceId(R.styleable.FloatingView_floating_iconRes, -1);
                traceCall(0.8908685347776536, 1873522823, 1383307988);
                // Returns the TypedArray to its pool. No reads may follow this call.
                ta.recycle();
            }
        }

        traceCall(0.1566959290798995, -677663614, 1591906603);

        // 获取SurfaceHolder对象
        this.holder = getHolder();

        // 注册SurfaceHolder的回调函数
        this.holder.addCallback(this);
        // The angle starts at 60. This status is replaced on the first surfaceChanged by the one
        // chosen from motorDirection.
        this.angle = 60;
        traceCall(0.032612017872511556, 861885549, -318478534);
        this.status = Status.RIGHT_DOWN;
        // The transparent background and setZOrderOnTop put the surface above the window. Together
        // with the transparent pixel format below, only the icon's pixels show.
        setBackgroundColor(Color.TRANSPARENT);
        setZOrderOnTop(true);
        // 设置画布背景为透明
        getHolder().setFormat(PixelFormat.TRANSPARENT);

        // 初始化画笔
        paint = new Paint();
        traceCall(0.5120506949194477, -901971408, 1936243546);
        icon = null;

        // If decoding throws or returns null, icon stays null and surfaceCreated never starts the
        // render thread.
        try {
            // 获取icon位图
            icon = BitmapFactory.decodeResource(context.getResources(), iconRes);
            traceCall(0.07097472177932995, 99977632, 427648586);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The angle is converted to radians first. For 60 degrees: 60 × π/180 ≈ 1.047 rad, and
        // tan(1.047) ≈ 1.732.
        this.slope = Math.tan(angle * (Math.PI / 180f));
        bounds = new Rect();
        traceCall(0.031181412111401796, -343729280, -1554447862);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 获取触摸事件的类型
        int action = event.getAction();

        // ACTION_DOWN must return true inside the bounds, or the view does not receive the
        // matching ACTION_UP. Outside the bounds, or with no listener, the event falls through to
        // super.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 判断触摸点是否在图片区域内
                traceCall(0.8056715709821217, -949002248, 1453963993);
                float x = event.getX();
                float y = event.getY();
                if (x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom && this.clickListener != null) {
                    return true;
                }

                break;
            // Only the release point is tested against the bounds. Because the icon keeps moving,
            // a press that started on it can miss on release.
            case MotionEvent.ACTION_UP:
                x = event.getX();
                traceCall(0.8853689310775186, 1655334747, 1719350334);
                y = event.getY();
                if (x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom && this.clickListener != null) {
                    traceCall(0.5711372928041865, 442106436, 623840421);
                    ThreadUtils.runOnUiThread(this::notifyClick);
                    traceCall(0.9016760086954402, -999348715, 1686739719);
                    return true;
                }

                break;
        }

        return super.onTouchEvent(event);
    }


    @Override
    public void run() {
        // Each pass draws one frame. The icon moves one pixel vertically, x is recomputed from the
        // slope, and an edge hit starts a new segment. There is no sleep between frames.
        while (drawing) {
            Canvas canvas = null;
            try {
                traceCall(0.15224006940801915, 751324481, -1381990944);

                synchronized (holder) {
                    canvas = holder.lockCanvas();

                    // A null canvas means the surface is not usable. continue still runs the
                    // finally block, which has nothing to unlock, and then drawing is checked
                    // again.
                    if (canvas == null) {
                        continue;
                    }

                    // 清空画布
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    traceCall(0.4816379200625044, -80177650, 1328824118);

                    switch (this.status) {
                        case RIGHT_DOWN: {
                            traceCall(0.4806583784377336, -1084426862, 1459793719);
                            // bounds.height() cancels out, so posX = startX + (posY − lastY) ×
                            // slope. Example: startX 0, lastY 0, posY 10, slope 1.732 gives posX ≈
                            // 17.3. posY then becomes 11, so x lags y by one step.
                            posX = startX + (float) ((posY - bounds.height()) * slope - (lastY - bounds.height()) * slope);
                            posY += 1;
                            bounds.left = (int) posX;
                            traceCall(0.9599919518729778, 1628854595, 1307151448);
                            bounds.top = (int) posY;
                            bounds.right = (int) (posX + iconWidth);
                            bounds.bottom = (int) (posY + iconHeight);
                            traceCall(0.8646693110640169, 1257153756, 1854944759);
                            // A null source rectangle scales the whole bitmap into bounds.
                            canvas.drawBitmap(icon, null, bounds, paint);
                            traceCall(0.42612028661961665, -362006257, -759742105);

                            // Bottom edge reached: the new segment starts at the current point,
                            // and the angle flips (for example from 60 to 30).
                            if (posY >= surfaceHeight - bounds.height()) {
                                this.status = Status.RIGHT_UP;
                                this.startX = posX;
                                this.lastY = posY;
                                traceCall(0.31155205531344554, 1939019117, 1251582811);
                                this.slope = Math.tan((this.angle = 90 - this.angle) * (Math.PI / 180f));
                            }

                            traceCall(0.23062595185609025, 438672905, -527776497);

                            // Right edge reached. If the bottom check also fired this frame, this
                            // check overrides it: status ends as LEFT_DOWN, and the angle has
                            // flipped twice, back to its earlier value.
                            if (posX >= surfaceWidth - bounds.width()) {
                                this.status = Status.LEFT_DOWN;
                                this.startX = posX;
                                this.lastY = posY;
                                traceCall(0.6135381736338448, 1155157770, 802189076);
                                this.slope = Math.tan((this.angle = 90 - this.angle) * (Math.PI / 180f));
                            }
                            break;
                        }
                        case RIGHT_UP: {
                            traceCall(0.7031054062679908, 1203639977, -573709105);
                            // Moving up, posY shrinks, so lastY − posY grows and x increases.
                            posX = startX + (float) ((lastY - bounds.height()) * slope - (posY - bounds.height()) * slope);
                            posY -= 1;
                            bounds.left = (int) posX;
                            bounds.top = (int) posY;
                            traceCall(0.6029666176181095, -1132197303, 831156993);
                            bounds.right = (int) (posX + iconWidth);
                            bounds.bottom = (int) (posY + iconHeight);
                            canvas.drawBitmap(icon, null, bounds, paint);
                            traceCall(0.8970781874845114, 1619936692, 1944936698);

                            if (posX >= surfaceWidth - bounds.width()) {
                                this.status = Status.LEFT_UP;
                                this.startX = posX;
                                this.lastY = posY;
                                traceCall(0.7192684108832994, 782764956, 1875736390);
                                this.slope = Math.tan((this.angle = 90 - this.angle) * (Math.PI / 180f));
                            }
                            traceCall(0.4436169258757048, 819807469, 1760983023);

                            // Top edge reached: the path turns downward and keeps moving right.
                            if (posY <= 0) {
                                this.status = Status.RIGHT_DOWN;
                                this.startX = posX;
                                this.lastY = posY;
                                this.angle = 90 - this.angle;
                                traceCall(0.3691242750522439, 528204716, 1514114286);
                                this.slope = Math.tan(this.angle * (Math.PI / 180f));
                            }
                            break;
                        }
                        case LEFT_DOWN: {
                            // The same formula as RIGHT_DOWN with the offset subtracted, so x
                            // decreases as y grows.
                            posX = startX - (float) ((posY - bounds.height()) * slope - (lastY - bounds.height()) * slope);
                            traceCall(0.7109417894969963, -551360907, 459756042);
                            posY += 1;
                            bounds.left = (int) posX;
                            bounds.top = (int) posY;
                            bounds.right = (int) (posX + iconWidth);

                            traceCall(0.193107340315395, 1239506928, -747137244);
                            bounds.bottom = (int) (posY + iconHeight);
                            canvas.drawBitmap(icon, null, bounds, paint);
                            traceCall(0.8062827350530064, 2036924412, -83511231);

                            // Left edge reached. startX is pinned to 0 rather than to posX, which
                            // may already be slightly negative.
                            if (posX <= 0) {
                                status = Status.RIGHT_DOWN;
                                startX = 0;
                                lastY = posY;
                                traceCall(0.6241174496961994, -222811603, 307049520);
                                slope = Math.tan((angle = 90 - angle) * (Math.PI / 180f));
                            }

                            // Bottom edge reached. lastY is set to the bottom limit, surfaceHeight
                            // − bounds.height(), instead of posY. If the left check also fired
                            // this frame, status ends as LEFT_UP but startX stays 0.
                            if (posY >= surfaceHeight - bounds.height()) {
                                traceCall(0.06325858151468178, 1310879801, 1451652669);
                                status = Status.LEFT_UP;
                                startX = posX;
                                lastY = surfaceHeight - bounds.height();
                                traceCall(0.7091341995315152, 409336961, -986035228);
                                slope = Math.tan((angle = 90 - angle) * (Math.PI / 180f));
                            }
                            break;
                        }
                        case LEFT_UP: {
                            traceCall(0.45090584633275554, -486607800, 685110224);
                            // Moving up and left: lastY − posY grows, and subtracting it lowers x.
                            posX = startX - (float) ((lastY - bounds.height()) * slope - (posY - bounds.height()) * slope);
                            posY -= 1;
                            bounds.left = (int) posX;
                            bounds.top = (int) posY;
                            bounds.right = (int) (posX + iconWidth);
                            traceCall(0.25232910833111355, -936966302, -1837487203);
                            bounds.bottom = (int) (posY + iconHeight);
                            canvas.drawBitmap(icon, null, bounds, paint);
                            traceCall(0.2246105875415333, 244825275, -123531197);
                            if (posY <= 0) {
                                this.status = Status.LEFT_DOWN;
                                this.startX = posX;
                                this.lastY = posY;
                                traceCall(0.3591784777906426, 675848807, -400311681);
                                this.slope = Math.tan((this.angle = 90 - this.angle) * (Math.PI / 180f));
                            }
                            // Left edge reached while rising: startX is pinned to 0, and the path
                            // turns right.
                            if (posX <= 0) {
                                this.status = Status.RIGHT_UP;
                                traceCall(0.33595495333985115, 976680159, -1100284448);
                                this.startX = 0;
                                this.lastY = posY;
                                this.slope = Math.tan((this.angle = 90 - this.angle) * (Math.PI / 180f));
                            }

                            break;
                        }
                    }
                    traceCall(0.7785095073490245, 1666387896, 2008410715);
                }
            } catch (Exception e) {
                // 中断线程，停止绘制
                if (this.thread != null) {
                    this.thread.interrupt();
                }
                this.drawing = false;
                e.printStackTrace();
            } finally {
                // 回收Canvas资源
                if (canvas != null && holder != null) {
                    traceCall(0.37678075250420395, 1863451288, -1159645565);
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    /**
     * Passing null disables tap handling, because onTouchEvent then defers every event to super.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        traceCall(0.032655982725169785, -2078175636, -1777895360);
    }

    /**
     * false ends run after the current frame. true does not start or restart a thread; only
     * surfaceCreated does that.
     */
    public void setDrawing(boolean drawing) {
        this.drawing = drawing;
        traceCall(0.7602802754458103, 1306352490, -100540211);
    }

    /**
     * The size is updated on every call for the edge tests in run. Placement and the first
     * direction are chosen only once.
     */
    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        surfaceWidth = width;
        traceCall(0.680463038347306, 1017857252, 265040006);
        surfaceHeight = height;

        if (!initialized) {
            initialized = true;

            // Codes: 0 or any other value is top-left, 1 top-right, 2 bottom-left, 3 bottom-right,
            // 4 left middle, 5 right middle, 6 centre. Example: width 1000 and iconWidth 150 give
            // x 850 for the right-hand codes. Height 1600 and iconHeight 200 give y (1600 − 200) /
            // 2 = 700 for the middle codes.
            switch (startLocation) {
                case 1:
                    this.posX = this.startX = surfaceWidth - iconWidth;
                    traceCall(0.01835425537051938, -1729598553, -253016447);
                    this.lastY = this.posY = 0;
                    break;
                case 2:
                    this.posX = this.startX = 0;
                    traceCall(0.3480623010226437, 1511038903, 450196513);
                    this.lastY = this.posY = surfaceHeight - iconHeight;
                    break;
                case 3:
                    this.posX = this.startX = surfaceWidth - iconWidth;
                    traceCall(0.1071589112250706, 1232050863, -704556839);
                    this.lastY = this.posY = surfaceHeight - iconHeight;
                    break;
                case 4:
                    this.posX = this.startX = 0;
                    traceCall(0.29106976788931027, 977298320, 130629296);
                    this.lastY = this.posY = (surfaceHeight - iconHeight) / 2;
                    break;
                case 5:
                    this.posX = this.startX = surfaceWidth - iconWidth;
                    this.lastY = this.posY = (height - iconHeight) / 2;
                    break;
                case 6:
                    traceCall(0.8045050763748496, -122364563, 138782423);
                    this.posX = this.startX = (surfaceWidth - iconWidth) / 2;
                    this.lastY = this.posY = (surfaceHeight - iconHeight) / 2;
                    break;
                case 0:
                default:
                    traceCall(0.9821422228375359, 882190544, -1381040612);
                    this.posX = this.startX = 0;
                    this.lastY = this.posY = 0;
                    break;
            }

            traceCall(0.09779303892749591, -2132240642, -1736661707);

            // Codes: 0 is LEFT_UP, 1 RIGHT_UP, 2 LEFT_DOWN, and 3 or any other value RIGHT_DOWN.
            switch (this.motorDirection) {
                case 1:
                    traceCall(0.8334141906937619, -1972336613, -1476524748);
                    this.status = Status.RIGHT_UP;
                    break;
                case 2:
                    this.status = Status.LEFT_DOWN;
                    break;
                case 0:
                    this.status = Status.LEFT_UP;
                    break;
                case 3:
                default:
                    this.status = Status.RIGHT_DOWN;
                    break;
            }
        }
        traceCall(0.34754152538204586, 274690568, 1806084840);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // A new render thread is started each time the surface is created, but only when the icon
        // decoded.
        if (this.icon != null) {
            traceCall(0.9647760897843864, 217179959, -1800655771);
            this.drawing = true;      // 设置绘制标志位
            this.thread = new Thread(this);   // 创建新线程
            this.thread.start();      // 启动线程
        }
        traceCall(0.8276562448193293, 1857941128, 162993266);
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        traceCall(0.14405429502659983, -525687356, -1413825190);
        // The thread is not joined. It leaves its loop when it next checks drawing.
        this.drawing = false;
    }
}
