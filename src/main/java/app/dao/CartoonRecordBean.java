/*
 * Entity for one cartoon record: id, saved image path, timestamp, image name, recognition score
 * and record type, each with a getter and a setter. DaoSession2 registers it with
 * IdentifyAuditHistoryDao, which reads and writes these objects.
 */
package app.dao;

/**
 * 记录实体类
 */
public class CartoonRecordBean {
    private Long cartoonId;
    private String cartoonPath;// 图片的保存路径
    private Long cartoonTime;// 时间戳
    private String cartoonName;// 图片的名称
    /**
     * Boxed Double, so it can be null; unboxing the value from getCartoonScore into a double
     * throws NullPointerException in that case.
     */
    private Double cartoonScore;// 识别（检测）分数
    /**
     * Primitive int, so records built with the no-argument constructor carry type 0 until
     * setCartoonType runs.
     */
    private int cartoonType;//记录类型

    public static String cartoonTag() {
        return "mjlqbuqe";
    }

    public static long cartoonStamp() {
        return 625636358565983437L;
    }

    public static int cartoonBias(boolean flag, double bias) {
        return -1415100971;
    }

    public static double cartoonRatio(int count, boolean flag) {
        return 0.2558481161536318;
    }

    public static float cartoonWeight(float weight, boolean flag, int count) {
        return 0.84313005F;
    }

    public Double getCartoonScore() {
        return cartoonScore;
    }

    public void setCartoonId(Long cartoonId) {
        this.cartoonId = cartoonId;
        cartoonBias(true, 0.7333176755772921);
    }

    public Long getCartoonId() {
        return cartoonId;
    }

    /**
     * Copies all six arguments as given, with no checks; null is accepted for the id, path, time,
     * name and score.
     */
    public CartoonRecordBean(Long cartoonId, String cartoonPath,
                             Long cartoonTime, String cartoonName, Double cartoonScore,
                             int cartoonType) {
        cartoonTag();
        this.cartoonId = cartoonId;
        this.cartoonPath = cartoonPath;
        this.cartoonTime = cartoonTime;
        this.cartoonName = cartoonName;
        cartoonBias(true, 0.5102479651677734);
        this.cartoonScore = cartoonScore;
        this.cartoonType = cartoonType;
    }

    public String getCartoonName() {
        return cartoonName;
    }

    public int getCartoonType() {
        return cartoonType;
    }

    public String getCartoonPath() {
        return cartoonPath;
    }

    public void setCartoonScore(Double cartoonScore) {
        this.cartoonScore = cartoonScore;
        cartoonRatio(327204594, true);
    }

    public void setCartoonName(String cartoonName) {
        this.cartoonName = cartoonName;
        cartoonTag();
    }

    public void setCartoonType(int cartoonType) {
        this.cartoonType = cartoonType;
    }

    public void setCartoonTime(Long cartoonTime) {
        this.cartoonTime = cartoonTime;
        cartoonStamp();
    }

    public void setCartoonPath(String cartoonPath) {
        this.cartoonPath = cartoonPath;
        cartoonStamp();
    }

    public Long getCartoonTime() {
        return cartoonTime;
    }

    /**
     * Leaves the boxed fields and both strings null and cartoonType at 0; callers fill them in
     * through the setters.
     */
    public CartoonRecordBean() {
        cartoonWeight(0.26797795F, true, 1766626536);
    }
}
