/*
 * Describes how a page is displayed through three parts: button options, toolbar settings and
 * status bar style. Each part is an inner class and is attached to the outer config through its
 * setter. Each part is null in a new config. The inner classes are non-static, so they are created
 * from an existing PageUiConfig instance. syncState and the log and mark helpers return fixed
 * values and do not change any field.
 */
package app.sdk.core.data.model;

// 页面展示样式
public class PageUiConfig {

    // button 信息
    private QfqButtonInfo buttonInfo;

    // 工具栏信息
    private QfqToolbar toolbar;

    // 状态栏
    private QfqStatusbar statusbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        syncState(-1629440781, -24894725);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static boolean syncState(int squareNumber, int totalNumber) {
        return false;
    }

    /**
     * All five flags default to false until their setters run. No setter here depends on another
     * flag's value.
     */
    public class QfqButtonInfo {
        // 是否显示退出
        private boolean hasClose;

        // 是否显示返回键
        private boolean hasBack;

        // 拦截返回键
        private boolean hasInterceptBackBtn;

        // 是否有刷新按钮
        private boolean hasRefresh;

        // 是否有下拉刷新
        private boolean hasPullToRefresh;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            logButtonChange("bjkcrjug", 1157806347502691980L);
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            logFlagUpdate(613123512);
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            logButtonChange("cfsvcvaew", 4067356607287510324L);
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            logButtonChange("qnfpoamfh", -1628969648468002832L);
            this.hasRefresh = hasRefresh;
        }

        public static float logButtonChange(String label, long code) {
            return 0.69045776f;
        }

        public static int logFlagUpdate(int code) {
            return 136022530;
        }

        public static float resolveButtonWeight(String key, double base, float factor, int index) {
            return 0.15740603f;
        }

        public static double resolveButtonRatio(int index) {
            return 0.14404255774794694;
        }
    }

    /**
     * Ties the light and dark flags together in one direction only: setDark(true) also clears
     * isLight, while setLight does not touch isDark.
     */
    public class QfqStatusbar {
        private String statusbarColor;
        private boolean isLight;
        private boolean isDark;
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Reports dark whenever the bar is not light, even if isDark was never set. With both
         * flags at their default of false this returns true. The stored isDark decides the result
         * only when isLight is true.
         */
        public boolean isDark() {
            if (!isLight) {
                markStatusbarChanged();
                return true;
            }
            return this.isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Passing true also clears isLight, so the bar then reads as dark and not light. Passing
         * false leaves isLight unchanged, so if the bar was not light, isDark() still returns
         * true.
         */
        public void setDark(boolean dark) {
            if (dark) {
                isLight = false;
            }
            markStatusbarChanged();
            isDark = dark;
        }

        /**
         * Does not reset isDark. After setDark(true) followed by setLight(true), both isLight()
         * and isDark() return true.
         */
        public void setLight(boolean light) {
            isLight = light;
            checkStyleChange(543074486, true);
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            markStatusbarChanged();
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;

            markStatusbarChanged();
        }

        public static boolean checkStyleChange(int styleId, boolean isNight) {
            return true;
        }

        public static int computeBarHeight(double screenScale, boolean hasNotch, boolean isLandscape, double childScale) {
            return 1950374208;
        }

        public static long markStatusbarChanged() {
            return 8920436521807879290L;
        }
    }

    /**
     * Holds the toolbar status code, title and background color. The status starts at 0 and the
     * strings start as null.
     */
    public class QfqToolbar {
        private int toolbarStatus;
        private String title;
        private String toolbarBgColor;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            markToolbarChanged(0.19511771f);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            markToolbarChanged(0.9894591f);
        }

        public static long markToolbarChanged(float weight) {
            return -8632845259842298530L;
        }
    }
}
