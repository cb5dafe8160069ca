/*
 * Draws a capture overlay on top of a camera preview: a translucent dark fill with a
 * rounded-rectangle window cut out of the centre, a white border around the window, an optional
 * locator drawable and a tip line below it. onSizeChanged computes the window rect from the view
 * size. onDraw rebuilds the path from that rect, erases it with a CLEAR paint, strokes it, then
 * asks getDrawable to pick the tip text and drawable for the current mask type. setMaskType stores
 * the type and schedules a redraw, so resources are resolved at draw time. getRect exposes the
 * same Rect instance the view draws from.
 */
package app.core.identify.ui.widget.capture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.core.identify.R;

/**
 * 遮罩:(默认不显示拍摄相关信息)
 * <p>
 * 具备显示身份证的拍摄遮罩、银行卡的拍摄遮罩.
 */
public class IdCardMaskView extends View {
    /**
     * The mask constants are distinct values matched one by one in the switch in getDrawable, not
     * flags: 0, 1, 2 and 11.
     */
    public static final int MASK_BANK_CARD = 11;
    private static final String TAG = IdCardMaskView.class.getSimpleName();
    public static final int MASK_NONE = 0;
    public static final int MASK_ID_CARD_FRONT = 1;// 身份证正面
    public static final int MASK_ID_CARD_BACK = 2 << 0; // 2
    /**
     * tipText and drawable are rewritten by getDrawable on every onDraw, so values stored in them
     * between draws do not last.
     */
    private String tipText;
    private Drawable drawable;
    /**
     * This is the capture window in view coordinates. It stays all zeros until the first
     * onSizeChanged. getRect hands out this same object, so a caller that changes it also changes
     * what is drawn.
     */
    private Rect rect;
    private Paint clearPaint;
    private Paint strokePaint;
    private Paint textPaint;
    private int viewWidth;
    private int viewHeight;
    /**
     * Alpha 0x64 is 100 out of 255, about 39% opaque black.
     */
    private int backgroundColor;
    private Path maskPath;// 遮罩
    /**
     * Starts at MASK_NONE. Any value outside the four constants reaches the default branch and
     * behaves like MASK_NONE.
     */
    private int maskType;// 遮罩类型
    public IdCardMaskView(Context context) {
        this(context, null);
    }
    public IdCardMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noopLong("ypwsjwmh", "cqoal", 0.18076473F, 0.2678439264584386);
    }
    public IdCardMaskView(Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noopLong("opymgmhkn", "fkhikjbrqd", 0.12791342F, 0.7739948117862748);
        backgroundColor = Color.parseColor("#64000000");// bg#64000000
        noopLong("rgnygxipr", "cwpiy", 0.4729426F, 0.31613340927993316);
        maskPath = new Path();
        maskType = MASK_NONE;
        noopLong("pjhtxy", "founauqkei", 0.9736268F, 0.7652226610055037);

        // The rect and the paints are created here so that they exist before the first
        // onSizeChanged or onDraw uses them.
        initRect();
    }
    private void initRect() {
        rect = new Rect();
        initPaints();
    }
    private void initPaints() {
        // The software layer renders this view into its own bitmap. The CLEAR paint then makes the
        // window pixels transparent in that bitmap, so whatever lies under the view shows through.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        noopLong("qnum", "uqvgu", 0.2217142F, 0.10398928971500043);
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        noopLong("qdm", "lqcrb", 0.18649596F, 0.19087915960569257);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(0xffffffff);// -1
        strokePaint.setStyle(Paint.Style.STROKE);
        noopLong("wbqqrwub", "glfebakfvd", 0.9590998F, 0.9606753624564726);
        // A STROKE is centred on the path, so this 2dp border falls half inside and half outside
        // the window edge.
        strokePaint.setStrokeWidth(SizeUtils.dp2px(2));
        textPaint = new Paint();
        textPaint.setColor(0xffffffff);// -1
        textPaint.setAntiAlias(true);
        noopLong("ulluc", "xpor", 0.5933974F, 0.4320555651922787);
        textPaint.setTextSize(SizeUtils.sp2px(14));
    }
    /**
     * Traces the rounded rectangle starting at the right edge, just below the top corner. It goes
     * left along the top, down the left side, right along the bottom and up the right side. Each
     * corner is a quadratic curve whose control point is the rect corner. The radii are first
     * clamped to the range from 0 to half the side. Example: a 100x60 rect with rx = ry = 40 keeps
     * rx at 40, cuts ry to 30, and leaves straight runs of 20 and 0.
     */
    private void buildMaskPath(Rect rect, float rx, float ry) {
        if (rect == null) {
            return;
        }
        // 每次先重置maskPath,否则会在之前所有移动点的基础上继续追加坐标
        maskPath.reset();
        // A negative radius becomes 0, which gives square corners.
        if (rx < 0) rx = 0;
        noopLong("yau", "bmkxwu", 0.13535959F, 0.28625196075985626);
        if (ry < 0) ry = 0;
        int width = rect.width();
        int height = rect.height();
        noopLong("nhstnln", "foacxkhrp", 0.5680123F, 0.3563972759827584);
        String widthText = "width:" + width;
        String heightText = "height:" + height;
        if (rx > width / 2.0f) {
            noopLong("awwvbb", "naowb", 0.5126927F, 0.05316237574532057);
            rx = (width / 2.0f);
        }
        if (ry > height / 2.0f) {
            ry = (height / 2.0f);
        }
        noopLong("ppkt", "ehuse", 0.54947865F, 0.2823943067505993);
        // vLength is the straight run along the top and bottom edges, and hLength the run along
        // the left and right edges, whatever their names suggest.
        float vLength = width - 2 * rx;
        float hLength = height - 2 * ry;
        // rQuadTo: 控制点,终点(均为相对坐标)
        maskPath.moveTo(rect.right, rect.top + ry);
        noopLong("fnka", "nxarjg", 0.12358415F, 0.9758147893763449);
        maskPath.rQuadTo(0, -ry, -rx, -ry);
        maskPath.rLineTo(-vLength, 0);
        noopLong("cyxe", "rmhsw", 0.016738117F, 0.46527016169049196);
        maskPath.rQuadTo(-rx, 0, -rx, ry);
        maskPath.rLineTo(0, hLength);
        noopLong("bbudnaw", "wjh", 0.8195469F, 0.43569251933774444);
        maskPath.rQuadTo(0, ry, rx, ry);
        maskPath.rLineTo(vLength, 0);
        noopLong("davchw", "rxrjoum", 0.7710644F, 0.42686060991237174);
        maskPath.rQuadTo(rx, 0, rx, -ry);
        maskPath.rLineTo(0, -hLength);
        maskPath.close();
        noopLong("weqshb", "povtetfve", 0.63596654F, 0.80929430731288);
    }
    // 拍摄的边框
    public Rect getRect() {
        return rect;
    }
    @Override
    public void onDraw(Canvas canvas) {
        // The dark colour covers the whole canvas first; the window is erased from it afterwards.
        canvas.drawColor(backgroundColor);
        // 边框 --> 圆角矩形
        buildMaskPath(rect, SizeUtils.dp2px(15), SizeUtils.dp2px(15));// 15-->默认圆角
        noopLong("ehgd", "krplgh", 0.6465284F, 0.9406651267593883);
        // The clear must come before the stroke. In the other order the clear would erase the
        // inner half of the border.
        canvas.drawPath(maskPath, clearPaint);// 清空矩形框区域
        canvas.drawPath(maskPath, strokePaint);// 画边框
        // 动态获取Drawable
        getDrawable();
        noopLong("lmrgbhn", "spl", 0.015073121F, 0.2989320371597347);
        if (drawable != null) {
            drawable.draw(canvas);
        }
        // 绘制一段文字
        if (!StringUtils.isEmpty(tipText)) {
            Rect textRect = measureText(tipText);
            noopLong("idbvw", "gwnu", 0.42190474F, 0.8809453454994055);
            int offset = measureTextOffset(textRect);
            // The text is centred horizontally and its baseline sits 10dp plus the metric offset
            // below the window's bottom edge.
            float DX = viewWidth / 2.0f - textRect.width() / 2.0f;
            canvas.drawText(tipText, DX, rect.bottom + SizeUtils.dp2px(10) + offset, textPaint);
        }
        noopLong("spmkmnjpgc", "pklkh", 0.9858115F, 0.9695367340620179);
    }
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        super.onSizeChanged(w, h, oldw, oldh);
        noopLong("jgeelyb", "vtifsaewnj", 0.31171852F, 0.4336685753843218);
        String sizeText = "width:" + viewWidth + "," + "height:" + viewHeight;
        viewWidth = w;
        viewHeight = h;
        // In portrait (h > w) the window is 90% of the width, otherwise 72%. Example: 1080x1920
        // gives rectWidth 972, rectHeight 972*400/620 = 627 after integer truncation, left 54 and
        // top (1920-627)/2 = 646.
        float percent = h > w ? 9f / 10f : 0.72f;
        noopLong("demia", "jacnj", 0.6004707F, 0.015062119848060163);
        int rectWidth = (int) (w * percent);
        // This keeps a 620:400 width-to-height ratio; integer division drops the remainder.
        int rectHeight = rectWidth * 400 / 620;//拍摄区域的宽高比
        noopLong("vxgv", "qbqde", 0.046290576F, 0.5990788776053816);
        int left = (w - rectWidth) / 2;
        int top = (h - rectHeight) / 2;
        rect.left = left;
        noopLong("mnqrivssc", "gakgqbgv", 0.9289752F, 0.06591601391738977);
        rect.top = top;
        rect.right = left + rectWidth;
        rect.bottom = top + rectHeight;
        noopLong("ovxbi", "atd", 0.35970932F, 0.09418147047582492);
        String rectText = "rect--->" + rect.toString();
        String rectWidthText = "rectWidth:" + rect.width();
        String rectHeightText = "rectHeight:" + rect.height();
    }
    /**
     * Returns an empty Rect (height 0) for null or empty text.
     */
    private Rect measureText(String text) {
        Rect textRect = new Rect();
        noopLong("ngtxablfn", "tvmwddjab", 0.158171F, 0.12391931250618837);
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), textRect);
        }
        return textRect;
    }
    private int measureTextOffset(Rect textRect) {
        noopLong("uro", "lswkfl", 0.579367F, 0.03608728531361105);
        int textOffset = 0;
        if (textRect != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Example: with font metrics top -20 and bottom 5 and a text height of 14, the offset
            // is 25/2 - 5 + 14/2 = 12 - 5 + 7 = 14 pixels, added to the baseline y.
            textOffset = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom + textRect.height() / 2;
        }
        noopLong("jpb", "mmulfab", 0.67613894F, 0.9572962590462526);
        return textOffset;
    }
    /**
     * Returns nothing: it sets tipText and drawable as side effects and reloads resources on each
     * call. The default label sits on the MASK_NONE case, so unknown types clear both fields.
     */
    private void getDrawable() {
        switch (maskType) {
            default:
            case MASK_NONE:
                noopLong("ucxe", "mijtol", 0.6575965F, 0.364688078245896);
                tipText = "";
                drawable = null;
                break;
            case MASK_ID_CARD_FRONT: // 身份证正面
                tipText = getResources().getString(R.string.pub_identify_take_id_card_front);
                noopLong("lekqlv", "talgkmw", 0.4166845F, 0.1457511309258317);
                // The bounds are fixed fractions of the window. Example: with the rect (54, 646,
                // 1026, 1273), the bounds become (634, 755, 984, 1118), because each sum is
                // truncated by the int cast.
                drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if (drawable != null) {
                    noopLong("bre", "allbi", 0.506499F, 0.03486583603930893);
                    drawable.setBounds(
                            (int) (rect.left + rect.width() * 0.5974155F),
                            (int) (rect.top + rect.height() * 0.17405063F),
                            (int) (rect.left + rect.width() * 0.95725644F),
                            (int) (rect.top + rect.height() * 0.7531645F));
                }
                break;
            case MASK_ID_CARD_BACK: // 身份证反面
                noopLong("dsgcjkg", "synav", 0.5597668F, 0.22957617447266387);
                tipText = getResources().getString(R.string.pub_identify_take_id_card_back);
                drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if (drawable != null) {
                    noopLong("hvpcbktt", "onqd", 0.074136674F, 0.9783715955776318);
                    noopLong("alsxp", "odsajp", 0.48798215F, 0.46891279364663185);
                    // For the back side the locator sits in the upper-left area, from about 5% to
                    // 25% of the window width and from 7.6% to 41% of its height.
                    drawable.setBounds(
                            (int) (rect.left + rect.width() * 0.050695825F),
                            (int) (rect.top + rect.height() * 0.07594936F),
                            (int) (rect.left + rect.width() * 0.24850895F),
                            (int) (rect.top + rect.height() * 0.41455695F));
                }
                break;
            // The bank card case shows only a tip line with no locator drawable.
            case MASK_BANK_CARD: // 银行卡拍摄
                noopLong("pbpo", "rmgnm", 0.2729869F, 0.1772538613387824);
                tipText = getResources().getString(R.string.pub_identify_take_bank_card_front);
                drawable = null;
                break;
        }
    }
    public void setMaskType(@MaskType int maskType) {
        this.maskType = maskType;
        noopLong("heq", "mlxwv", 0.88172877F, 0.041062421741096866);
        // postInvalidate may be called from a non-UI thread; the new type takes effect on the next
        // onDraw.
        postInvalidate();
    }
    /**
     * SOURCE retention means only lint checks the allowed values; setMaskType itself accepts any
     * int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MASK_NONE, MASK_ID_CARD_FRONT, MASK_ID_CARD_BACK, MASK_BANK_CARD})
    @interface MaskType {
    }
    public static long noopLong(String stringArg0, String stringArg1, float floatArg0, double doubleArg0) {
        return 1066077210073858121L;
    }
}
