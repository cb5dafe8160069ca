package com.huawei.appgallery.serviceverifykit;

public final class R {
    private R() {}

    public static boolean Ṙ(long stamp) {
        return false;
    }

    public static final class string {
        public static final int ag_sdk_cbg_root = 2131820588;

        private string() {}

        public static double gdguwdi0() {
            return 0.9808104549713617;
        }
    }
}
