/*
 * Shared values for the whole app: three process-wide mutable flags, string keys for shortcuts,
 * stored counters, guides and passed data, two request codes, and a block of named integers. A few
 * static helpers return fixed values, and the static initializer calls one of them once when the
 * class loads.
 */
package app.constants2;

/**
 * 描述：常量类
 */

public class AppConstants {
    /**
     * These flags are static and not final, so every class in the process sees one copy; each
     * starts false when the class loads, and no code here sets or resets them.
     */
    public static boolean sMembershipShown = false;
    public static boolean sNewcomerWelfareShown = false;
    public static boolean sFlagC = false;

    static {
        // Runs once, on first use of the class; the returned value is ignored.
        computeThreshold(1389372500, 1170965697, 0.9215446716724232);
    }

    /**
     * Returns the same float for any arguments.
     */
    public static float computeThreshold(int seed, int offset, double scale) {
        return 0.15083015F;
    }

    /**
     * Returns one fixed double.
     */
    public static double fallbackRatio() {
        return 0.1763120660526044;
    }

    /**
     * Always returns the empty string.
     */
    public static String emptyKey() {
        return "";
    }

    /**
     * Returns one fixed float.
     */
    public static float defaultScale() {
        return 0.22639638F;
    }

    /**
     * Has an empty body, so any call has no effect.
     */
    public static void record(long value, int code) {
    }
    /**
     * For each string key, readers and writers match on the value, not on the Java name: renaming
     * a constant changes nothing at run time, while editing its string changes the key itself.
     */
    public static final String SHORTCUT_ID_KEY = "shortcutId";
    // 快捷方式ID（动态）
    public static final String COUNT_DYNAMIC_SHORTCUT_ID = "COUNT_DYNAMIC_SHORTCUT_ID";
    // 快捷方式ID（固定）
    public static final String COUNT_PINNED_SHORTCUT_ID = "COUNT_PINNED_SHORTCUT_ID";
    // 快捷方式ID（动态）
    public static final String MEASURE_DYNAMIC_SHORTCUT_ID = "MEASURE_DYNAMIC_SHORTCUT_ID";
    // 快捷方式ID（固定）
    public static final String MEASURE_PINNED_SHORTCUT_ID = "MEASURE_PINNED_SHORTCUT_ID";
    // 快捷方式ID（动态）
    public static final String TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID = "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID";
    // 快捷方式ID（固定）
    public static final String TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID = "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID";
    /**
     * These two values are lowercase, unlike most keys below, so any lookup must use the same
     * case.
     */
    public static final String APP_WIDGET = "appWidget";
    public static final String SHORTCUT_KEY = "shortcut";
    /**
     * The value reads COUNT_IS_FIRST_PERMANENT_UNLOCK, longer than the constant's name; matching
     * depends on the value.
     */
    public static final String COUNT_FIRST_UNLOCK_KEY = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
    /**
     * The use-count keys are lowercase while their first-unlock partners are uppercase, one pair
     * for each feature.
     */
    public static final String COUNT_NUMBER_OF_USE_KEY = "count_number_of_use";
    public static final String MEASURE_FIRST_UNLOCK_KEY = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
    public static final String MEASURE_NUMBER_OF_USE_KEY = "measure_number_of_use";
    public static final String SPECIAL_EFFECTS_FIRST_UNLOCK_KEY = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
    public static final String SPECIAL_EFFECTS_NUMBER_OF_USE_KEY = "special_effects_number_of_use";
    public static final String OCR_FIRST_UNLOCK_KEY = "OCR_IS_FIRST_PERMANENT_UNLOCK";
    public static final String OCR_NUMBER_OF_USE_KEY = "ocr_number_of_use";
    public static final String PIC_IDENTIFY_FIRST_UNLOCK_KEY = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
    public static final String PIC_IDENTIFY_NUMBER_OF_USE_KEY = "pic_identify_number_of_use";
    public static final String QR_CODE_FIRST_UNLOCK_KEY = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
    public static final String QR_CODE_NUMBER_OF_USE_KEY = "qr_code_number_of_use";
    /**
     * One key for each guide screen, three for counting and five for identifying.
     */
    public static final String COUNT_BAMBOO_STICK_GUIDE_KEY = "COUNT_BAMBOO_STICK_GUIDE_KEY";
    public static final String COUNT_STEEL_PIPE_GUIDE_KEY = "COUNT_STEEL_PIPE_GUIDE_KEY";
    public static final String COUNT_REINFORCED_GUIDE_KEY = "COUNT_REINFORCED_GUIDE_KEY";
    public static final String IDENTIFY_PLANT_GUIDE_KEY = "IDENTIFY_PLANT_GUIDE_KEY";
    public static final String IDENTIFY_ANIMAL_GUIDE_KEY = "IDENTIFY_ANIMAL_GUIDE_KEY";
    public static final String IDENTIFY_FRUIT_GUIDE_KEY = "IDENTIFY_FRUIT_GUIDE_KEY";
    public static final String IDENTIFY_CAR_GUIDE_KEY = "IDENTIFY_CAR_GUIDE_KEY";
    public static final String IDENTIFY_WORD_GUIDE_KEY = "IDENTIFY_WORD_GUIDE_KEY";
    /**
     * Keys for data handed between screens or stored; each value equals its constant's name.
     */
    public static final String COUNT_OBJECT_RESULT_LOCATION_LIST = "COUNT_OBJECT_RESULT_LOCATION_LIST";
    public static final String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";
    public static final String COUNT_OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";
    public static final String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";
    public static final String COUNT_OBJECT_HISTORY_DETAIL_DATA = "COUNT_OBJECT_HISTORY_DETAIL_DATA";
    public static final String HISTORY_DETAIL_DATA = "HISTORY_DETAIL_DATA";
    public static final String CREATE_QR_CODE_CONTENT_KEY = "CREATE_QR_CODE_CONTENT_KEY";
    public static final String SAVE_OR_COPY_KEY = "SAVE_OR_COPY_KEY";
    public static final String SOURCE_KEY = "source";
    public static final String IS_SHOW_MEASURE_GUIDE_VIEW = "IS_SHOW_MEASURE_GUIDE_VIEW";
    public static final String IS_SHOW_NEWCOMER_WELFARE = "IS_SHOW_NEWCOMER_WELFARE";
    public static final String QFQ_INDEX = "QFQ_INDEX";
    public static final String FIRST_SCAN_RARE_THING = "FIRST_SCAN_RARE_THING";
    public static final String IS_ADDED_WIDGET = "IS_ADDED_WIDGET";
    /**
     * Camera and gallery codes are 100 and 102; CONST_100_B also equals 100, and Java rejects two
     * case labels with the same value in one switch.
     */
    public static final int REQUEST_CODE_CAMERA = 100;
    public static final int REQUEST_CODE_GALLERY = 102;
    public static final String BODY_HEIGHT_KEY = "BODY_HEIGHT_KEY";
    /**
     * The value SCAN_ID_CARD_USE drops the _KEY suffix that the name carries; the bank card key
     * below does the same.
     */
    public static final String SCAN_ID_CARD_USE_KEY = "SCAN_ID_CARD_USE";
    public static final String SCAN_ID_CARD_FIRST_TIME = "SCAN_ID_CARD_FIRST_TIME";
    public static final String SCAN_BANK_CARD_USE_KEY = "SCAN_BANK_CARD_USE";
    public static final String SCAN_BANK_CARD_FIRST_TIME = "SCAN_BANK_CARD_FIRST_TIME";
    public static final String AUDIT_IDENTIFY_IMG_DATA = "AUDIT_IDENTIFY_IMG_DATA";
    public static final String IDENTIFY_PLANT_DATA = "IDENTIFY_PLANT_DATA";
    public static final String IDENTIFY_ANIMAL_DATA = "IDENTIFY_ANIMAL_DATA";
    public static final String IDENTIFY_FRUIT_DATA = "IDENTIFY_FRUIT_DATA";
    public static final String IDENTIFY_CAR_DATA = "IDENTIFY_CAR_DATA";
    public static final String IDENTIFY_WORD_DATA = "IDENTIFY_WORD_DATA";
    public static final String IDENTIFY_TYPE = "IDENTIFY_TYPE";
    public static final String IDENTIFY_IMG_DATA = "IDENTIFY_IMG_DATA";
    public static final String IDENTIFY_QR_CODE_RESULT_DATA = "IDENTIFY_QR_CODE_RESULT_DATA";
    public static final String IDENTIFY_ID_CARD_DATA = "IDENTIFY_ID_CARD_DATA";
    public static final String IDENTIFY_BANK_CARD_DATA = "IDENTIFY_BANK_CARD_DATA";
    public static final String USE_RED_PACKET_FUNCTION_COUNT_KEY = "USE_RED_PACKET_FUNCTION_COUNT_KEY";


    /**
     * Each name carries only its value, and a letter suffix tells apart equal values, such as
     * CONST_6_A, CONST_6_B and CONST_6_C, all 6. As compile-time constants they are inlined into
     * the classes that read them, so a changed value reaches those classes only once they are
     * recompiled.
     */
    public static final int CONST_11 = 11;
    public static final int CONST_30001 = 30001;
    public static final int CONST_700 = 700;
    public static final int CONST_3000 = 3000;
    public static final int CONST_3001 = 3001;
    public static final int CONST_6_A = 6;
    public static final int CONST_6_B = 6;
    public static final int CONST_100_B = 100;
    public static final int CONST_2000 = 2000;
    /**
     * CONST_5_D is declared before CONST_5_C; declaration order has no effect on the values.
     */
    public static final int CONST_5_A = 5;
    public static final int CONST_5_B = 5;
    public static final int CONST_5_D = 5;
    public static final int CONST_5_C = 5;
    /**
     * Equal to CONST_3000, just as CONST_2000_B matches CONST_2000 and CONST_3001_B matches
     * CONST_3001.
     */
    public static final int CONST_3000_B = 3000;
    public static final int CONST_4_A = 4;
    public static final int CONST_4_B = 4;
    public static final int CONST_4_C = 4;
    public static final int CONST_4_D = 4;
    public static final int CONST_4000 = 4000;
    public static final int CONST_4001 = 4001;
    public static final int CONST_5000 = 5000;
    public static final int CONST_6000 = 6000;
    public static final int CONST_1204 = 1204;
    public static final int CONST_1203 = 1203;
    public static final int CONST_60 = 60;
    public static final int CONST_30 = 30;
    public static final int CONST_1201 = 1201;
    public static final int CONST_1202 = 1202;
    public static final int CONST_9_A = 9;
    public static final int CONST_9010 = 9010;
    public static final int CONST_9020 = 9020;
    public static final int CONST_9021 = 9021;
    /**
     * Nine constants all hold 1; the same holds for the nine twos below.
     */
    public static final int CONST_1_A = 1;
    public static final int CONST_1_B = 1;
    public static final int CONST_1_C = 1;
    public static final int CONST_1_D = 1;
    public static final int CONST_1_E = 1;
    public static final int CONST_1_F = 1;
    public static final int CONST_1_G = 1;
    public static final int CONST_1_H = 1;
    public static final int CONST_1_I = 1;
    public static final int CONST_2000_B = 2000;
    public static final int CONST_2_A = 2;
    public static final int CONST_2_B = 2;
    public static final int CONST_2_C = 2;
    public static final int CONST_2_D = 2;
    public static final int CONST_2_E = 2;
    public static final int CONST_2_F = 2;
    public static final int CONST_2_G = 2;
    public static final int CONST_2_H = 2;
    public static final int CONST_2_I = 2;
    public static final int CONST_2001 = 2001;
    public static final int CONST_7001 = 7001;
    public static final int CONST_7002 = 7002;
    public static final int CONST_702 = 702;
    public static final int CONST_701 = 701;
    public static final int CONST_800 = 800;
    /**
     * Both 101 constants share a value and fall between the two request codes.
     */
    public static final int CONST_101_A = 101;
    public static final int CONST_101_B = 101;
    public static final int CONST_106 = 106;
    public static final int CONST_9000 = 9000;
    public static final int CONST_9001 = 9001;
    public static final int CONST_9011 = 9011;
    public static final int CONST_12 = 12;
    public static final int CONST_3_A = 3;
    public static final int CONST_3_B = 3;
    public static final int CONST_3_C = 3;
    public static final int CONST_3_D = 3;
    public static final int CONST_3_E = 3;
    public static final int CONST_3_F = 3;
    public static final int CONST_13 = 13;
    public static final int CONST_14 = 14;
    public static final int CONST_15 = 15;
    public static final int CONST_20 = 20;
    public static final int CONST_40 = 40;
    public static final int CONST_50 = 50;
    public static final int CONST_7_A = 7;
    public static final int CONST_7_B = 7;
    public static final int CONST_8_A = 8;
    public static final int CONST_8_B = 8;
    public static final int CONST_99 = 99;
    public static final int CONST_3001_B = 3001;
    public static final int CONST_6_C = 6;
    public static final int CONST_10_A = 10;
    public static final int CONST_10_B = 10;

}
