/*
 * Groups the integer codes one through five under a nested interface.
 */
package app.ad;

/**
 * ↳ @explain 广告常量配置类
 */
public interface AdConstants {

    interface Codes {
        // 数字 1-5
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
        int CODE_FIVE = 5;
    }
}
