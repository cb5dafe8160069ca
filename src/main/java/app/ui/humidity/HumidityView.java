/*
 * Shows a humidity reading as formatted text next to a drop graphic. The drop's fill level comes
 * from the number before the "%" in the same string. Both parts are skipped when the string is
 * empty.
 */
package app.ui.humidity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.core.R;

public class HumidityView extends RelativeLayout {
    private PercentWaveView dropView;
    private TextView valueText;

    public HumidityView(Context context) {
        this(context, null);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_humidity_view, this, true);
        dropView = findViewById(R.id.drop_view);
        valueText = findViewById(R.id.tv_humidity_value);
    }

    public void setHumidityData(String humidityData) {
        if (valueText != null && !StringUtils.isEmpty(humidityData)) {
            // The whole input string, including its "%", is passed into the resource format
            // string.
            valueText.setText(String.format(getResources().getString(R.string.pub_identify_humidity_percent), humidityData));
        }
        // The drop fill level is taken from the number before the "%" sign.
        if (!StringUtils.isEmpty(humidityData) && humidityData.contains("%") && getContext() != null) {
            int index = humidityData.indexOf("%");
            if (-1 != index) {
                String value = humidityData.substring(0, index);
                if (!StringUtils.isEmpty(value)) {
                    // For example, "45%" has the sign at index 2, so "45" gives a fill of 45.
                    // Input without a "%" changes only the text.
                    int percent = Integer.parseInt(value);
                    dropView.setPercent(percent);
                }
            }
        }
    }
}
