/*
 * Compound view that inflates a layout holding a text view and the arc gauge, then routes one
 * string to both: the whole string is shown as text, and its first space-separated token, parsed
 * as a float, drives the gauge animation.
 */
package airpressure.view;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;


/**
 * 显示气压
 */
public class AirPressureView extends RelativeLayout {

    private TextView valueText;
    private AirPressureArcView arcView;

    public AirPressureView(Context context) {
        this(context, null);
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 初始化视图
        initView(context);
    }

    private void initView(Context context) {
        // 加载基础布局
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);

        valueText = findViewById(R.id.tv_air_pressure_value);
        arcView = findViewById(R.id.air_pressure_arc_view);
    }

    /**
     * For example, "1013.2 hPa" shows that text and animates the gauge to 1013.2. "1013" has no
     * space, so it is only shown as text. " 1013" splits to an empty first token and is skipped.
     * "abc hPa" fails to parse, so the stack trace is printed and the gauge stays unchanged.
     */
    public void setData(String data) {
        if (!StringUtils.isEmpty(data)) {
            if (valueText != null) {
                valueText.setText(data);
            }
            if (!data.contains(" ")) {
                return;
            }
            String[] split = data.split(" ");
            if (split != null && split.length > 0) {
                String value = split[0];
                if (!StringUtils.isEmpty(value) && arcView != null) {
                    try {
                        float v = Float.parseFloat(value);
                        arcView.setData(v);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
