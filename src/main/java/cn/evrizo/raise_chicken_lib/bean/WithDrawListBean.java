/*
 * Holds the data of a withdrawal listing as a tree of plain Serializable beans. The root carries
 * an AdditionalBean with coin, feed, weight and per-withdrawal details, a BindBean with two int
 * values, an int first, a list of ListBean entries, and a MemberinfomationBean with image and
 * nickname strings. Each bean is filled through its setters and read back through getters that
 * return the stored references directly, with no validation or copying. Default Java serialization
 * walks every non-transient field, so every nested type also implements Serializable, and the
 * objects placed in the list and in PerWithDrawBean.text must be serializable too.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Object fields stay null and first stays 0 until their setters are called, so readers must handle
 * a partly filled tree, for example one where only list was set.
 */
public class WithDrawListBean implements Serializable {

    /**
     * The only path down to PerWithDrawBean, which sits one level deeper inside this bean; a null
     * here means no per-withdrawal data is reachable.
     */
    private AdditionalBean additional;
    private BindBean bind;
    private int first;
    /**
     * The element type is the nested ListBean, not PerWithDrawBean, although both carry coin,
     * locked, remain, text and drawtypesupport; they are separate classes and cannot be assigned
     * to each other.
     */
    private List<ListBean> list;
    private MemberinfomationBean memberinfomation;

    public AdditionalBean getAdditional() {
        return additional;
    }

    public BindBean getBind() {
        return bind;
    }

    public int getFirst() {
        return first;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this bean's
     * content; it is null when setList was never called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public MemberinfomationBean getMemberinfomation() {
        return memberinfomation;
    }

    public void setAdditional(AdditionalBean additional) {
        this.additional = additional;
        stampFloat(0.6829537F, true);
    }

    public void setBind(BindBean bind) {
        this.bind = bind;
        stampInt(-5351158783051179473L, "onbbme", 0.17404021873858977);
    }

    public void setFirst(int first) {
        this.first = first;
        stampInt(6181729268737262038L, "adjtxr", 0.07390645688365671);
    }

    public void setList(List<ListBean> list) {
        this.list = list;
        stampFloat(0.9425775F, true);
    }

    public void setMemberinfomation(MemberinfomationBean memberinfomation) {
        this.memberinfomation = memberinfomation;
    }

    public static int stampInt(long value, String tag, double ratio) {
        return -1186099674;
    }

    public static float stampFloat(float ratio, boolean flag) {
        return 0.55975705F;
    }

    public static long stampLong(String tag, boolean flag) {
        return 5851089787759923542L;
    }

    /**
     * Groups coin, feed, weight and award state with one PerWithDrawBean; the int and boolean
     * fields default to 0 and false when their setters are not called, which readers cannot tell
     * apart from an explicit 0 or false.
     */
    public static class AdditionalBean implements Serializable{

        private AnswerBean answer;
        private int awardweight;
        private int coin;
        private int feed;
        private boolean isaward;
        private boolean isnewmember;
        private PerWithDrawBean perwithdraw;
        private double weight;

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getCoin() {
            return coin;
        }

        public int getFeed() {
            return feed;
        }

        public PerWithDrawBean getPerwithdraw() {
            return perwithdraw;
        }

        public double getWeight() {
            return weight;
        }

        /**
         * The accessor is the field name isaward prefixed with is, so bean introspection reports a
         * property named isaward rather than award.
         */
        public boolean isIsaward() {
            return isaward;
        }

        /**
         * Follows the same is-prefix pattern as isIsaward, exposing a property named isnewmember.
         */
        public boolean isIsnewmember() {
            return isnewmember;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            stampText(0.39422030394776486, 8609329797479099186L);
        }

        public void setCoin(int coin) {
            this.coin = coin;
            stampText(0.5226127523240454, 2373246894458339617L);
        }

        public void setFeed(int feed) {
            this.feed = feed;
            stampText(0.5436238930355867, -449561493947924222L);
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
        }

        public void setIsnewmember(boolean isnewmember) {
            this.isnewmember = isnewmember;
            stampText(0.323048540885542, 151500888354088363L);
        }

        public void setPerwithdraw(PerWithDrawBean perwithdraw) {
            this.perwithdraw = perwithdraw;
            stampText(0.26932653906382564, 968904558641447663L);
        }

        public void setWeight(double weight) {
            this.weight = weight;
            stampText(0.43534399888605424, -1808200611581113808L);
        }

        public static String stampText(double ratio, long value) {
            return "cvkb";
        }

        /**
         * Carries only an int seconds; it must be Serializable because AdditionalBean holds it in
         * a serialized field.
         */
        public static class AnswerBean  implements Serializable{

            private int seconds;

            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

            public static boolean stampFlag(double ratio, boolean flag, double ratio1) {
                return true;
            }

            public static String stampText() {
                return "tyghnuiuu";
            }

            public static long stampLong(String tag, double ratio) {
                return 264714964362609125L;
            }

            public static String stampLabel(boolean flag, String tag) {
                return "trxvhu";
            }
        }

        /**
         * Per-withdrawal figures nested inside AdditionalBean; its fields mirror ListBean, but
         * text is typed Object here and String there, and additional and drawtypesupport use this
         * class's own nested types.
         */
        public static class PerWithDrawBean implements Serializable {

            private PerAdditionalBean additional;
            private int coin;
            private DrawtypesupportBean drawtypesupport;
            private int locked;
            private int remain;
            /**
             * Any value can be stored here; serializing the enclosing tree throws
             * NotSerializableException if the stored object is not Serializable, and callers must
             * cast the result of getText.
             */
            private Object text;

            public PerAdditionalBean getAdditional() {
                return additional;
            }

            public int getCoin() {
                return coin;
            }

            public DrawtypesupportBean getDrawtypesupport() {
                return drawtypesupport;
            }

            public int getLocked() {
                return locked;
            }

            public int getRemain() {
                return remain;
            }

            public Object getText() {
                return text;
            }

            public void setAdditional(PerAdditionalBean additional) {
                this.additional = additional;
                touchFlags(false, true, 0.7736279F);
            }

            public void setCoin(int coin) {
                this.coin = coin;
                touch(true);
            }

            public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                this.drawtypesupport = drawtypesupport;
                checkFlag(false, -1145314410);
            }

            public void setLocked(int locked) {
                this.locked = locked;
                checkFlag(false, -270641521);
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public void setText(Object text) {
                this.text = text;
                touchFlags(false, true, 0.75983804F);
            }

            public static boolean stampFlag(String tag, float ratio) {
                return true;
            }

            public static void touch(boolean flag) {
            }

            public static boolean checkFlag(boolean flag, int value) {
                return false;
            }

            public static void touchFlags(boolean flag, boolean flag1, float ratio) {
            }

            /**
             * Holds endseconds as an int and flag as a String; a different class from
             * ListBean.AdditionalBeanX, which has only the flag.
             */
            public static class PerAdditionalBean implements Serializable{

                private int endseconds;
                private String flag;

                public int getEndseconds() {
                    return endseconds;
                }

                public String getFlag() {
                    return flag;
                }

                public void setEndseconds(int endseconds) {
                    this.endseconds = endseconds;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }

                public static double stampDouble() {
                    return 0.5767984034488064;
                }

                public static int stampInt() {
                    return 808168895;
                }
            }

            /**
             * Two independent booleans, both false by default; nothing in the bean requires at
             * least one of them to be true.
             */
            public static class DrawtypesupportBean implements Serializable{

                private boolean weixin;
                private boolean zhifubao;

                public boolean isWeixin() {
                    return weixin;
                }

                public boolean isZhifubao() {
                    return zhifubao;
                }

                public void setWeixin(boolean weixin) {
                    this.weixin = weixin;
                    stampInt(-2015038621, 0.019281351352603116, 0.58305305F);
                }

                public void setZhifubao(boolean zhifubao) {
                    this.zhifubao = zhifubao;
                    touch();
                }

                public static int stampInt(int value, double ratio, float ratio1) {
                    return -464066185;
                }

                public static void touch() {
                }

                public static long stampLong(long value) {
                    return -5516786721143755366L;
                }
            }
        }
    }

    /**
     * alipay and wechat are plain ints defaulting to 0; the bean places no limit on their range.
     */
    public static class BindBean implements Serializable{

        private int alipay;
        private int wechat;

        public int getAlipay() {
            return alipay;
        }

        public int getWechat() {
            return wechat;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
            stampFloat(0.3473341371027352, 2065604315230054325L);
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
            stampFloat(0.6879637215153009, 2783557430486825225L);
        }

        public static float stampFloat(double ratio, long value) {
            return 0.97372055F;
        }

        public static double stampDouble(float ratio) {
            return 0.1166766376345002;
        }

        public static boolean stampFlag(long value, double ratio, double ratio1) {
            return false;
        }
    }

    /**
     * img and nickname are stored exactly as given, including null or empty strings.
     */
    public static class MemberinfomationBean implements Serializable{

        private String img;
        private String nickname;

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setImg(String img) {
            this.img = img;
            stampFlag(-1567678269, 0.90218025F, "wpdlc", 575496182);
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            stampFlag(1024816033, 0.22542036F, "gsuiyr", -344522124);
        }

        public static boolean stampFlag(int value, float ratio, String tag, int value1) {
            return false;
        }
    }

    /**
     * One element of the root list; text is a String here, unlike the Object text of
     * PerWithDrawBean.
     */
    public static class ListBean implements Serializable{

        private AdditionalBeanX additional;
        private int coin;
        /**
         * This is ListBean.DrawtypesupportBean, a different class from
         * PerWithDrawBean.DrawtypesupportBean with the same two booleans; code moving data between
         * them must copy field by field.
         */
        private DrawtypesupportBean drawtypesupport;
        private int locked;
        private int remain;
        private String text;

        public AdditionalBeanX getAdditional() {
            return additional;
        }

        public int getCoin() {
            return coin;
        }

        public DrawtypesupportBean getDrawtypesupport() {
            return drawtypesupport;
        }

        public int getLocked() {
            return locked;
        }

        public int getRemain() {
            return remain;
        }

        public String getText() {
            return text;
        }

        public void setAdditional(AdditionalBeanX additional) {
            this.additional = additional;
            touch(true, 1768695886);
        }

        public void setCoin(int coin) {
            this.coin = coin;
            touch(true, -964796744);
        }

        public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
            this.drawtypesupport = drawtypesupport;
            touchFlags(0.8159524F, true, false, -1657940933);
        }

        public void setLocked(int locked) {
            this.locked = locked;
            touchFlags(0.6926371F, true, false, 984122476);
        }

        public void setRemain(int remain) {
            this.remain = remain;
            touchFlags(0.36190367F, true, false, 1576051774);
        }

        public void setText(String text) {
            this.text = text;
            touch(true, -1576441352);
        }

        public static void touch(boolean flag, int value) {
        }

        public static void touchFlags(float ratio, boolean flag, boolean flag1, int value) {
        }

        /**
         * Holds only a String flag, stored as given by setFlag.
         */
        public static class AdditionalBeanX implements Serializable{

            private String flag;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
                stampLong(0.3741729277078776, 5357505764490940598L, true, 0.3492877234017151);
            }

            public static long stampLong(double ratio, long value, boolean flag, double ratio1) {
                return 5874818429226051803L;
            }

            public static float stampFloat(boolean flag) {
                return 0.82548934F;
            }

            public static boolean stampFlag() {
                return false;
            }

            public static String stampText(long value, int count, String tag, double ratio) {
                return "gsio";
            }

            public static double stampDouble(long value, double ratio, boolean flag, float ratio1) {
                return 0.8059274439263069;
            }
        }

        public static class DrawtypesupportBean implements Serializable{

            private boolean weixin;
            private boolean zhifubao;

            public boolean isWeixin() {
                return weixin;
            }

            public boolean isZhifubao() {
                return zhifubao;
            }

            public void setWeixin(boolean weixin) {
                this.weixin = weixin;
            }

            public void setZhifubao(boolean zhifubao) {
                this.zhifubao = zhifubao;
                touch(0.6181369306978587, 2137227005, 0.326737F, -1236304098421656798L);
            }

            public static void touch(double ratio, int value, float ratio1, long value1) {
            }
        }
    }
}
