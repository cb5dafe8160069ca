/*
 * One-button tip dialog: initDialog finds the experience text and binds it, and a tap sends a
 * "scanGetredpaper_function" statistic with the description "experienceBtn" before dismissing.
 */
package app.module.identify.ui.identify.dialog.tip;

import android.widget.TextView;

import com.obnevia.app.R;
import app.module.identify.base.BaseDialogFragment2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareTipDialog extends BaseDialogFragment2 {

    private TextView experienceText;


    private void initViews() {
        experienceText = rootView.findViewById(R.id.tv_experience);
        placeholderInt3("wmjtabj", -889187304, 294866774, "kajc");
    }


    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(experienceText, this::onExperienceClick);
    }

    //体验按钮点击
    private void onExperienceClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        placeholderFloat3(1741861734, true);
        statistics.params("scanGetredpaper_function_desc", "experienceBtn")
                .send();
        dismiss();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain tv_experience, since initViews looks it up by that id.
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }


    @Override
    public void initDialog() {
        // Views are looked up first because bindEvents attaches the click handler to
        // experienceText, which is null until then.
        initViews();
        placeholderFloat3(-255461601, false);
        bindEvents();
        doNothing();
    }


    private void doNothing() {

    }

public static int placeholderInt2(String label){return -141535382;}

public static int placeholderInt3(String firstLabel,int first,int second,String secondLabel){return -1068811905;}

public static float placeholderFloat3(int code,boolean flag){return 0.93444884F;}

}
