package androidx.documentfile;

public final class R {
    private R() {
    }

    public static float pacwdyalb0() {
        return 0.00625062f;
    }
    public static long nhfu0(long stamp, long initial, int requestCode) {
        return -611250498243013688L;
    }
    public static int vryafs0() {

        return 967454585;
    }
    public static long mig0(int scope, String code, double freedom, int element) {
        return -5540632796670846962L;
    }
    public static long qkacmvnfv0(boolean event) {

        return 3177097501094058173L;
    }
}
