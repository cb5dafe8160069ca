package com.maning.mlkitscanner.scan.model;

import scanmenu.ScanMenuListener;

/**
 * Stand-in for the ML Kit QR scanner library's screen config (com.maning.mlkitscanner, not
 * served). The builder keeps the members the app sets, under the names its calls use.
 */
public class MNScanConfig {

    public boolean showVibrate;
    public String scanHintText;
    public int scanHintTextSize;
    public String scanColor;
    public boolean showZoomController;
    public int customLayoutId;
    public ScanMenuListener scanMenuListener;

    private MNScanConfig(u6c6 builder) {
        showVibrate = builder.showVibrate;
        scanHintText = builder.scanHintText;
        scanHintTextSize = builder.scanHintTextSize;
        scanColor = builder.scanColor;
        showZoomController = builder.showZoomController;
        customLayoutId = builder.customLayoutId;
        scanMenuListener = builder.scanMenuListener;
    }

    /** The config builder. */
    public static class u6c6 {
        private boolean showVibrate;
        private String scanHintText;
        private int scanHintTextSize;
        private String scanColor;
        private boolean showZoomController;
        private int customLayoutId;
        private ScanMenuListener scanMenuListener;

        /** Vibrate on a result. */
        public u6c6 ᰙ(boolean showVibrate) {
            this.showVibrate = showVibrate;
            return this;
        }

        /** Hint text under the scan frame. */
        public u6c6 䂅(String text) {
            this.scanHintText = text;
            return this;
        }

        /** Hint text size in sp. */
        public u6c6 ᅍ(int size) {
            this.scanHintTextSize = size;
            return this;
        }

        /** Scan line colour, "#rrggbb". */
        public u6c6 㫜(String color) {
            this.scanColor = color;
            return this;
        }

        /** Zoom controller shown. */
        public u6c6 ἧ(boolean show) {
            this.showZoomController = show;
            return this;
        }

        /** Custom action menu layout and its binder. */
        public u6c6 ㄲ(int layoutId, ScanMenuListener listener) {
            this.customLayoutId = layoutId;
            this.scanMenuListener = listener;
            return this;
        }

        /** Builds the config. */
        public MNScanConfig 㹶() {
            return new MNScanConfig(this);
        }
    }
}
