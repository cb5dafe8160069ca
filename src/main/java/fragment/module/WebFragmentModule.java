/*
 * Serves every id listed in the annotation with a MyWebViewFragment built from the inherited
 * config, overriding the parent module's createFragment. When the config URL is null or empty, it
 * returns null instead.
 */
package fragment.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import annotation.FragmentModuleIds;

@FragmentModuleIds(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet", "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"})
public class WebFragmentModule extends app.module.WebFragmentModule {
    @Override
    public Fragment createFragment() {
        if (TextUtils.isEmpty(config.getUrl())) {
            return null;
        }
        return MyWebViewFragment.newFromConfig(config);
    }
}
