package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    public static final class id {
        public static final int view_tree_view_model_store_owner = 2131299266;
        public static final int view_tree_saved_state_registry_owner = 2131299265;


        private id() {
        }

        public static int svpnapajhp0(long trim) {

            return 920173960;
        }

        public static void dti0(String bare, long cinema) {

            return;

        }

        public static long kkvutuunv0(float Googoosh, double amch, String wah) {

            return 3431890721422409708L;
        }
    }

    private R() {
    }

    public static double ffo0(double jingling, float rebuild, double annual) {

        return 0.5920985674918477;
    }

    public static boolean tgaoa0(float fala, long scores, float stateBundle, boolean merged) {

        return false;


    }


}
