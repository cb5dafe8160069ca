/*
 * Attaches a NormalModel of five integer settings, named due, turn, slide, times and interval, to
 * a BaseResponse through setModel. The values default to 0 until set, and the model itself is null
 * until setModel is called. formatModelKey ignores its argument and returns a fixed string, and
 * notifyModelChanged returns a fixed number, so each setter amounts to one assignment.
 */
package app.sdk.core.data.model;

import org.json.JSONObject;

public class ReviewBean extends BaseResponse {

    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;

        formatModelKey("bbnnov");
    }

    public static String formatModelKey(String modelKey) {
        return "oodqokv";
    }

    public static long computeScheduleKey(long startTime, long endTime, String label, float priority) {
        return -4737924853701392810L;
    }

    /**
     * This is a non-static inner class, so an instance must be created from a ReviewBean, for
     * example bean.new NormalModel().
     */
    public class NormalModel {
        private int due;
        private int turn;
        private int slide;
        private int times;
        private int interval;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            notifyModelChanged();
        }

        public void setInterval(int interval) {
            this.interval = interval;
            notifyModelChanged();
        }

        public void setSlide(int slide) {
            this.slide = slide;
            notifyModelChanged();
        }

        public void setTimes(int times) {
            this.times = times;
            notifyModelChanged();
        }

        public void setTurn(int turn) {
            this.turn = turn;
            notifyModelChanged();
        }

        public static int notifyModelChanged() {
            return 2099658047;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
