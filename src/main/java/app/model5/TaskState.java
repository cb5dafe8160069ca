/*
 * Mutable holder for a task's status code, progress and message, exposed through plain getters and
 * setters. setMessage and setProgress also call the static computeScore and discard its float
 * result. The other static helpers return constants or do nothing, and none of them touches
 * instance fields.
 */
package app.model5;

public class TaskState {
    /** 状态码 */
    private int code;

    /** 进度 */
    private int progress;

    /** 状态信息 */
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        // computeScore returns a constant and reads no state, so this call leaves the stored
        // message unchanged.
        computeScore(true, 0.3985544843289459);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Progress is stored as given, and no range such as 0 to 100 is enforced here.
        this.progress = progress;
        computeScore(true, 0.15559197940160308);
    }

    public static float computeScore(boolean state, double rate) {
        return 0.5201966F;
    }

    public static void applyOffset(float port, float maxLength) {

    }

    public static double getThreshold() {
        return 0.13400496776035764;
    }

    public static long getTimeout(double instances, float login) {
        return 6986304666393294383L;
    }

    public static boolean isReady(double cycle) {
        return true;
    }

}
