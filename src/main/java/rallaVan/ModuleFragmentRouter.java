/*
 * Maps a module config's name to a fragment. Fixed names give audit, tool-index, daily-tool or
 * scan fragments, and "QFQ_MEASURE_TOOL_ITEM" picks one of eleven measuring tools by a numeric
 * typeId in the ext map, each created with false. A missing config, an empty or unknown name, or
 * an unusable typeId gives null, so callers must handle a null fragment. The fixedFactor and
 * fixedScale calls return constants and have no effect on which fragment is chosen.
 */
package rallaVan;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import java.util.Map;

import app.identify.ui.ScanAuditFragment;
import app.identify.audit.IdentifyAuditFragment;
import app.identify.audit.CartoonAuditFragment;
import app.identify.fragment.MeasureToolFragment;
import app.identify.fragment.CompassFragment;
import app.identify.fragment.DecibelMeterFragment;
import app.identify.fragment.AccelerationFragment;
import app.identify.fragment.DailyToolFragment;
import app.identify.fragment.MagnifierFragment;
import app.identify.fragment.MetalDetectorFragment;
import app.identify.fragment.FlashlightFragment;
import app.identify.fragment.LumeterFragment;
import app.identify.fragment.PlumbLineFragment;
import app.identify.fragment.RulerFragment;
import app.identify.fragment.DailyToolFragment2;
import app.identify.fragment.ProtractorFragment;
import app.identify.fragment.DailyToolFragment3;
import app.identify.fragment.GradienterFragment;
import app.identify.fragment.ToolIndexFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 将模块路由至指定的fragment
 */
public class ModuleFragmentRouter extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {

        // The emptiness check also keeps a null name out of the switch, where switching on a null
        // String would throw NullPointerException.
        if (getConfig() != null&&!StringUtils.isEmpty(getConfig().getName())){
            switch (getConfig().getName()) {
                case "QFQ_IDENTIFY_AUDIT":
                    fixedFactor(0.7176082114586217, true);
                    return IdentifyAuditFragment.newInstance();
                case "QFQ_AI_AUDIT":
                    return CartoonAuditFragment.newInstance();
                case "QFQ_TOOL_INDEX":
                    //工具首页
                    fixedScale(0.5832398068855489, -1569810305);
                    return ToolIndexFragment.newInstance();
                // QFQ_DAILY_TOOL gives DailyToolFragment3, while QFQ_DAILY_TOOL_3 below gives
                // DailyToolFragment.
                case "QFQ_DAILY_TOOL":
                    //常用工具
                    return DailyToolFragment3.newInstance();
                case "QFQ_DAILY_TOOL_2":
                    //常用工具
                    fixedScale(0.33869705317990884, 48865764);
                    return DailyToolFragment2.newInstance();
                case "QFQ_DAILY_TOOL_3":
                    //常用工具
                    return DailyToolFragment.newInstance();
                case "QFQ_MEASURE_TOOL":
                    //测量工具
                    return MeasureToolFragment.newInstance();
                case "QFQ_MEASURE_TOOL_ITEM":
                    //根据ext中的typeId构造具体的测量工具
                    fixedFactor(0.06932595398072572, false);
                    Map<String, Object> ext = getConfig().getExt();
                    int typeId = -1;
                    if (ext != null) {
                        try {
                            // The value must be a Double; for example 3.0 becomes typeId 3. A
                            // missing key throws NullPointerException and a String value throws
                            // ClassCastException. Both are caught, so typeId stays -1.
                            typeId = ((Double) ext.get("typeId")).intValue();
                            fixedScale(0.5212224408995717, 1872689650);
                            Log.e("TAG", "typeId:" + typeId);
                        } catch (Exception e) {
                            Log.e("TAG", "errorMessage--->" + e.getMessage());
                            fixedScale(0.49067369797941274, -2018928406);
                            e.printStackTrace();
                        }
                    }

                    // -1 means there is no usable id, including when ext itself is null.
                    if (typeId == -1) {
                        return null;
                    }
                    // Ids 1 to 11 each choose one tool. An id such as 0 or 12 matches no case and
                    // drops to the null return below.
                    switch (typeId) {
                        case 1:
                            //量角器
                            fixedFactor(0.22267156704654245, false);
                            return ProtractorFragment.newInstance(false);
                        case 2:
                            //尺子
                            return RulerFragment.newInstance(false);
                        case 3:
                            //指南针
                            fixedFactor(0.557820459337374, false);
                            return CompassFragment.newInstance(false);
                        case 4:
                            //水平仪
                            return GradienterFragment.newInstance(false);
                        case 5:
                            //分贝仪
                            fixedScale(0.750958454736668, 1735045861);
                            return DecibelMeterFragment.newInstance(false);
                        case 6:
                            //光电亮度器
                            return LumeterFragment.newInstance(false);
                        case 7:
                            //金属探测
                            fixedFactor(0.388416480660299, true);
                            return MetalDetectorFragment.newInstance(false);
                        case 8:
                            //加速度传感器
                            return AccelerationFragment.newInstance(false);
                        case 9:
                            //重垂线
                            fixedScale(0.618830355573889, -147960894);
                            return PlumbLineFragment.newInstance(false);
                        case 10:
                            //手电筒
                            return FlashlightFragment.newInstance(false);
                        case 11:
                            //放大镜
                            fixedFactor(0.0713607402790376, false);
                            return MagnifierFragment.newInstance(false);
                    }
                    return null;
                case "QFQ_SCAN_AUDIT":
                    fixedFactor(0.4666420853443549, false);
                    return ScanAuditFragment.newInstance();
            }
        }
        // Reached for a null config, an empty name, or a name not listed in the switch.
        fixedScale(0.9012749613234836, 1892009069);
        return null;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static float fixedFactor(double value, boolean flag) {
        return 0.197815F;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static float fixedScale(double value, int code) {
        return 0.32631463F;
    }
}
