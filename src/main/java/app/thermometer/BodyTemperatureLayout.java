/*
 * A compound view that inflates a child layout into itself and passes temperature values to a
 * thermometer child and two text labels. The constructors chain to the three-argument one, which
 * inflates and looks up the children once; the public setters then write to those children only if
 * the lookups found them.
 */
package app.thermometer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.example.app.R;

public class BodyTemperatureLayout extends RelativeLayout {

    private ThermometerView thermometer;

    private TextView temperatureText ;

    private TextView bodyTemperatureText ;

    public BodyTemperatureLayout(Context context) {
        this(context, null);
    }

    public BodyTemperatureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BodyTemperatureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout is inflated with attachToRoot set to true, so its views become children of this
     * layout and findViewById can reach them. An id missing from the layout leaves its field null,
     * which is why both setters null-check.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view,this,true);
        thermometer = findViewById(R.id.thermometer_view);
        temperatureText = findViewById(R.id.tv_temperature);
        bodyTemperatureText = findViewById(R.id.tv_body_temperature);
    }

    @SuppressLint("StringFormatMatches")
    public void setBodyFeelingTemperature(String feelingT){
        if (bodyTemperatureText != null) {
            // A null or empty feeling value is still formatted, with an empty string, so the label
            // keeps its template text instead of showing an earlier value.
            if (!StringUtils.isEmpty(feelingT)) {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), feelingT));
            } else {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), ""));
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    public void setTemperatureValue(int value) {
        if (thermometer != null) {
            thermometer.setCurrentTempValue(value);
        }

        if (null != temperatureText) {
            // The int is turned into a string before formatting, so 37 becomes "37" in the
            // template, the same value given to the thermometer.
            temperatureText.setText(String.format(getResources().getString(R.string.pub_identify_temperature),value + ""));
        }
    }
}
