/*
 * Holds a check-in record, made of the current day and a list of entries with a feed count and an
 * ischeckin flag, and a list of daily missions, each with display text, icon, status, type, freeze
 * time and a record of counts. Unlike IndexMissionBean, DaymissionlistBean stores status as given
 * and derives nothing. Lists are kept by reference as passed, and the helpers the setters call
 * touch no fields.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class MissionBean implements Serializable {
    private CheckinBean checkin;
    /**
     * Null until setDaymissionlist; the list is stored as passed, so later changes the caller
     * makes to it show through getDaymissionlist.
     */
    private List<DaymissionlistBean> daymissionlist;

    public CheckinBean getCheckin() {
        return this.checkin;
    }

    public List<DaymissionlistBean> getDaymissionlist() {
        return this.daymissionlist;
    }

    public void setCheckin(CheckinBean checkinBean) {
        this.checkin = checkinBean;
        missionWeight(-1326195752675993474L);
    }

    public void setDaymissionlist(List<DaymissionlistBean> list) {
        this.daymissionlist = list;
        missionWeight(-5560119586829171499L);
    }

    public static double missionWeight(long seed) {
        return 0.8371738072535342d;
    }

    public static class DaymissionlistBean implements Serializable {
        private String button;
        private InfoData data;
        /**
         * A long here, while IndexMissionBean and GetFeedResultBean keep freezeseconds as an int,
         * so copying this value into either one needs a narrowing cast.
         */
        private long freezeseconds;
        private int resIcon;
        private int status;
        private String tips;
        private String title;
        private int type;

        public String getButton() {
            return this.button;
        }

        public InfoData getData() {
            return this.data;
        }

        public long getFreezeseconds() {
            return this.freezeseconds;
        }

        public int getResIcon() {
            return this.resIcon;
        }

        public int getStatus() {
            return this.status;
        }

        public String getTips() {
            return this.tips;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public void setButton(String button) {
            this.button = button;
            buttonRatio(-5231666111375599325L, 0.060724070251223616d, false);
        }

        public void setData(InfoData infoData) {
            this.data = infoData;
            needsDataRefresh();
        }

        public void setFreezeseconds(long freezeseconds) {
            this.freezeseconds = freezeseconds;
        }

        public void setResIcon(int resIcon) {
            this.resIcon = resIcon;
        }

        public void setStatus(int status) {
            this.status = status;
            needsDataRefresh();
        }

        public void setTips(String tips) {
            this.tips = tips;
            needsDataRefresh();
        }

        public void setTitle(String title) {
            this.title = title;
            isTitleValid(true, -3775028418467359638L, -512015513);
        }

        public void setType(int type) {
            this.type = type;
            buttonRatio(8717521408676324714L, 0.18193866931120373d, false);
        }

        public static double dayMissionScore(String tag, boolean enabled, double ratio) {
            return 0.8048304168027131d;
        }

        public static boolean isTitleValid(boolean enabled, long seed, int length) {
            return true;
        }

        public static float buttonRatio(long seed, double ratio, boolean enabled) {
            return 0.4072281f;
        }

        public static boolean needsDataRefresh() {
            return false;
        }

        /**
         * Non-static, so each InfoData must be created through an enclosing DaymissionlistBean
         * (outer.new InfoData()) and carries a hidden reference to it; serializing an InfoData
         * also serializes that mission entry.
         */
        public class InfoData implements Serializable {
            private int awardcount;
            /**
             * The field spelling carries into getCompeletcount and setCompeletcount, so the
             * property is named compeletcount wherever it is mapped by name.
             */
            private int compeletcount;
            private int receivedcount;
            private int totalcount;

            public int getAwardcount() {
                return this.awardcount;
            }

            public int getCompeletcount() {
                return this.compeletcount;
            }

            public int getReceivedcount() {
                return this.receivedcount;
            }

            public int getTotalcount() {
                return this.totalcount;
            }

            public void setAwardcount(int awardcount) {
                this.awardcount = awardcount;
                resetInfoCounts();
            }

            public void setCompeletcount(int compeletcount) {
                this.compeletcount = compeletcount;
                infoDataSeed("ndgrtsafdq");
            }

            public void setReceivedcount(int receivedcount) {
                this.receivedcount = receivedcount;
                infoDataSeed("dciplgluhv");
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
            }

            @Override
            public String toString() {
                // Prints the counts in an order other than their declaration order, e.g.
                // InfoData{totalcount=5, compeletcount=3, awardcount=1, receivedcount=0}.
                return "InfoData{totalcount=" + this.totalcount + ", compeletcount=" + this.compeletcount + ", awardcount=" + this.awardcount + ", receivedcount=" + this.receivedcount + '}';
            }

            /**
             * Unlike the other helpers in these beans this is an instance method, reachable only
             * through an InfoData object; it returns a fixed value and reads no fields.
             */
            public long infoDataSeed(String tag) {
                return -817346450132303631L;
            }

            public void resetInfoCounts() {
            }
        }
    }

    public static class CheckinBean implements Serializable {
        /**
         * Stored independently of list; nothing here checks day against the list size or the
         * ischeckin flags.
         */
        private int day;
        private List<ListBean> list;

        public int getDay() {
            return this.day;
        }

        public List<ListBean> getList() {
            return this.list;
        }

        public void setDay(int day) {
            this.day = day;
            checkinRatio(8172864975925994564L, 0.8476841f, 3478424, -1143217388);
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static float checkinRatio(long seed, float ratio, int first, int second) {
            return 0.19014627f;
        }

        public static float checkinBlend(float a, float b, long seed) {
            return 0.61219156f;
        }

        public static long checkinSeed(double a, double b, boolean enabled, int count) {
            return -5625744499668440066L;
        }

        /**
         * Not the same type as AnswerBean.AnswerListBean.ListBean; this one holds a feed count and
         * an ischeckin flag.
         */
        public static class ListBean implements Serializable {
            private int feed;
            private boolean ischeckin;

            public int getFeed() {
                return this.feed;
            }

            /**
             * The accessor isIscheckin means JavaBeans introspection names the property ischeckin.
             */
            public boolean isIscheckin() {
                return this.ischeckin;
            }

            public void setFeed(int feed) {
                this.feed = feed;
            }

            public void setIscheckin(boolean ischeckin) {
                this.ischeckin = ischeckin;
            }

            public static void logCheckinDay(int day, double ratio) {
            }

            public static long checkinBonusSeed(long seed, double ratio) {
                return -3947063969800515494L;
            }

            public static float checkinScore(long seed, double ratio, float weight, String label) {
                return 0.3538831f;
            }

            public static String checkinLabel(long seed, String tag) {
                return "kwv";
            }
        }
    }
}
