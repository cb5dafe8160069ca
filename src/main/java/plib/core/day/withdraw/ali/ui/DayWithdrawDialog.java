/*
 * Activity shown as a dialog that lists the days of a SignInInfo read from its launch intent. Each
 * day becomes a TextView row with its 1-based number, its coin text and an optional state text.
 * The current day's row is selected and given a different text colour. The close button finishes
 * the activity, and without a usable extra only the empty layout remains.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chicken.laifulucky.R;

import app.config3.StringDecryptor;
import app.model3.CoinWithdrawInfo;
import app.model3.SignInInfo;

/**
 * The daily Alipay withdraw dialog that QuaroVanManager opens: one row per day of the list
 * (coins and state text), the current day marked; the extra key is the manager's (hidden) one.
 */
public class DayWithdrawDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plib_day_withdraw_dialog);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        LinearLayout days = findViewById(R.id.ll_days);
        Object extra = getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Any extra that is not a SignInInfo with a day list leaves the dialog with only its close
        // button.
        if (!(extra instanceof SignInInfo) || ((SignInInfo) extra).dayList == null) {
            return;
        }
        SignInInfo model = (SignInInfo) extra;
        for (int i = 0; i < model.dayList.size(); i++) {
            CoinWithdrawInfo info = model.dayList.get(i);
            TextView row = new TextView(this);
            row.setText((i + 1) + ": " + info.coinToPlainString()
                    + (info.everyQuaroVanEnumStr == null ? "" : " " + info.everyQuaroVanEnumStr));
            // currentDay is 1-based: with currentDay 3 the row at index 2 is marked, and 0 or a
            // value past the list marks none.
            row.setSelected(i == model.currentDay - 1);
            row.setTextColor(i == model.currentDay - 1 ? 0xFFE53935 : 0xFF333333);
            days.addView(row);
        }
    }
}
