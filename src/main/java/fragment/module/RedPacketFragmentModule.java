/*
 * Supplies an RPGParentFragment built from the inherited config for the RED_PACKET_GROUP module
 * id, returning null instead when the config's URL is null or empty.
 */
package fragment.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chickens.ui.red_packet_web.RPGParentFragment;

import annotation.FragmentModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@FragmentModuleIds(ids = "RED_PACKET_GROUP")
public class RedPacketFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        if (TextUtils.isEmpty(config.getUrl())) {
            return null;
        }
        return RPGParentFragment.newInstance(config);
    }
}
