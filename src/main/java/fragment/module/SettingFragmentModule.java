/*
 * Supplies the fragment for the QFQ_SETTING module id by calling
 * UserSettingFragmentV2.newInstance2(), without consulting the inherited config.
 */
package fragment.module;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chickens.ui.setting.UserSettingFragmentV2;

import annotation.FragmentModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@FragmentModuleIds(ids = "QFQ_SETTING")
public class SettingFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserSettingFragmentV2.newInstance2();
    }
}
