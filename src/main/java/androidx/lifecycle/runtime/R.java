package androidx.lifecycle.runtime;

public final class R {

    private R() {
    }

    public static long lxgjh0(long oldStartActivity, boolean showNavIcon, String taskName) {

        return 6499225359067060939L;

    }

    public static double ryegqql0(long duration) {
        return 0.020719354227267783;

    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131299264;

        private id() {
        }

        public static double attcreid0() {

            return 0.46267024233370135;
        }

        public static long tcnvbsesmg0(boolean forza, long libebug, float bivouac, int spand) {
            return 3188997434364202643L;
        }

        public static double ulltpmnf0(String vraiment, long lucky) {
            return 0.5497259272735315;
        }

        public static double omu0(int normales) {

            return 0.3883692064679838;
        }

    }
}
