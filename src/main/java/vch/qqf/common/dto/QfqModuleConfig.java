/*
 * Bean for one bottom-navigation module, filled by deserialization and read through getters. Only
 * supportPreloading and tmpPos can be changed after loading.
 */
package vch.qqf.common.dto;

import java.util.List;
import java.util.Map;

/**
 * One entry of the bottom-navigation list (Gson bean): the module name, its tab and its page.
 */
public class QfqModuleConfig {
    private String name;
    private String title;
    private String url;
    private int action;
    /**
     * Extra values of any JSON type as a map; null when the entry has none.
     */
    private Map<String, Object> ext;
    private List<String> backupNameList;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    private boolean protruding;
    private boolean showTabDot;
    private boolean useIconTint;
    private boolean darkTheme;
    /**
     * Three-state value: -1, the default when the key is absent and the field initializer has run,
     * means unset. isSupportPreloading is true only for 1, so both 0 and -1 read false.
     */
    private int supportPreloading = -1;
    /**
     * Transient, so serializers that honour the modifier neither read nor write it; it holds a
     * position set at run time through setTmpPos.
     */
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public List<String> getBackupNameList() {
        return backupNameList;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
