/*
 * Models a data tree: IndexDataBean holds one ChickBean, which holds weight, feed count, award
 * flag and award weight plus two sub-records, an answer counter and an additional-draw record that
 * in turn holds a mini draw with coin, lock, text, two channel flags and an additional flag. The
 * nested classes are static and linked only through setters, so a tree is built bottom-up and any
 * unset link reads as null. Some setters call static helpers whose results are dropped and which
 * touch no fields. The toString methods chain into one another, but ChickBean's stops short of its
 * two sub-records.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexDataBean implements Serializable {
    /**
     * Null until setChick; toString then prints chick=null, because string concatenation renders a
     * null reference as "null".
     */
    private ChickBean chick;

    public ChickBean getChick() {
        return this.chick;
    }

    public void setChick(ChickBean chickBean) {
        this.chick = chickBean;
    }

    @Override
    public String toString() {
        // For a chick with weight 2.5, no award, awardweight 0 and feed 3 this yields
        // IndexDataBean{chick=ChickBean{weight=2.5, isaward=false, awardweight=0, feed=3}}.
        return "IndexDataBean{chick=" + this.chick + '}';
    }

    public static double scoreChickState(boolean enabled, long seed, int level) {
        return 0.5150199733754337d;
    }

    public static void logChickEvent(String event, double ratio, long time, boolean flag) {
    }

    public static long chickDelay(long millis) {
        return 6057793277418799667L;
    }

    public static void resetChickCache() {
    }

    public static int chickLevel(float ratio, long seed, int count) {
        return -1964538175;
    }

    public static class ChickBean implements Serializable {
        private AddtiondrawBean addtiondraw;
        /**
         * Inside ChickBean this name resolves to the nested ChickBean.AnswerBean, not the
         * top-level cn.evrizo.raise_chicken_lib.bean.AnswerBean. The two have unrelated fields.
         */
        private AnswerBean answer;
        private int awardweight;
        private int feed;
        /**
         * The boolean accessor is isIsaward, so JavaBeans introspection names the property
         * isaward.
         */
        private boolean isaward;
        private double weight;

        public AddtiondrawBean getAddtiondraw() {
            return this.addtiondraw;
        }

        public AnswerBean getAnswer() {
            return this.answer;
        }

        public int getAwardweight() {
            return this.awardweight;
        }

        public int getFeed() {
            return this.feed;
        }

        public double getWeight() {
            return this.weight;
        }

        public boolean isIsaward() {
            return this.isaward;
        }

        public void setAddtiondraw(AddtiondrawBean addtiondrawBean) {
            this.addtiondraw = addtiondrawBean;
            markChickDirty("niscafogc");
        }

        public void setAnswer(AnswerBean answerBean) {
            this.answer = answerBean;
            markChickDirty("iky");
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            // The helper's result is discarded and weight is not recomputed, so changing feed or
            // awardweight leaves weight as it was.
            chickWeightRatio();
        }

        public void setFeed(int feed) {
            this.feed = feed;
            chickWeightRatio();
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            markChickDirty("ijls");
        }

        /**
         * The only path that changes weight; it calls no helper.
         */
        public void setWeight(double weight) {
            this.weight = weight;
        }

        @Override
        public String toString() {
            // Leaves out addtiondraw and answer, so a logged ChickBean never shows draw or answer
            // state; print those objects separately when debugging.
            return "ChickBean{weight=" + this.weight + ", isaward=" + this.isaward + ", awardweight=" + this.awardweight + ", feed=" + this.feed + '}';
        }

        public static int computeChickYield(double ratio, long seed) {
            return -631752066;
        }

        public static float chickWeightRatio() {
            return 0.6579458f;
        }

        public static double markChickDirty(String tag) {
            return 0.636761136720616d;
        }

        /**
         * Holds a remaining count and a freeze time in seconds; the class neither compares them
         * nor updates one from the other.
         */
        public static class AnswerBean implements Serializable {
            private int freezeseconds;
            private int remain;

            public int getFreezeseconds() {
                return this.freezeseconds;
            }

            public int getRemain() {
                return this.remain;
            }

            public void setFreezeseconds(int freezeseconds) {
                this.freezeseconds = freezeseconds;
            }

            public void setRemain(int remain) {
                this.remain = remain;
                // checkRemainAnswer returns true for any input and its result is dropped, so zero
                // or negative remain values are stored unchanged.
                checkRemainAnswer(-4932925602347062203L, false);
            }

            @Override
            public String toString() {
                // Prints remain before freezeseconds, the reverse of field order; remain 2 and
                // freezeseconds 60 give AnswerBean{remain=2, freezeseconds=60}.
                return "AnswerBean{remain=" + this.remain + ", freezeseconds=" + this.freezeseconds + '}';
            }

            public static boolean isAnswerReady(boolean enabled, float ratio, double weight) {
                return true;
            }

            public static void clearAnswerCache() {
            }

            public static boolean checkRemainAnswer(long seed, boolean enabled) {
                return true;
            }

            public static void logAnswerFlag(boolean enabled) {
            }

            public static void logAnswerRemain(double ratio, String tag) {
            }
        }

        /**
         * Keeps its own remain alongside MinidrawBean's remain, and setting one leaves the other
         * untouched. It has no toString override, so inside logs it prints in Object's default
         * class-and-hash form.
         */
        public static class AddtiondrawBean implements Serializable {
            private MinidrawBean minidraw;
            private int remain;

            public MinidrawBean getMinidraw() {
                return this.minidraw;
            }

            public int getRemain() {
                return this.remain;
            }

            public void setMinidraw(MinidrawBean minidrawBean) {
                this.minidraw = minidrawBean;
            }

            public void setRemain(int remain) {
                this.remain = remain;
                updateAddDrawRemain(343880110);
            }

            public static long computeAddDrawSeed(int index, long seed, int count, double ratio) {
                return -7842432003499872780L;
            }

            public static double addDrawRatio(float ratio) {
                return 0.9288081136373295d;
            }

            public static String addDrawLabel(String prefix, String suffix) {
                return "dal";
            }

            public static float updateAddDrawRemain(int remain) {
                return 0.8161603f;
            }

            public static class MinidrawBean implements Serializable {
                private AdditionalBean additional;
                private int coin;
                private DrawtypesupportBean drawtypesupport;
                /**
                 * An int, not a boolean; its value is passed through as received and not
                 * interpreted here.
                 */
                private int locked;
                private int remain;
                private String text;

                public AdditionalBean getAdditional() {
                    return this.additional;
                }

                public int getCoin() {
                    return this.coin;
                }

                public DrawtypesupportBean getDrawtypesupport() {
                    return this.drawtypesupport;
                }

                public int getLocked() {
                    return this.locked;
                }

                public int getRemain() {
                    return this.remain;
                }

                public String getText() {
                    return this.text;
                }

                public void setAdditional(AdditionalBean additionalBean) {
                    this.additional = additionalBean;
                }

                public void setCoin(int coin) {
                    this.coin = coin;
                }

                public void setDrawtypesupport(DrawtypesupportBean drawtypesupportBean) {
                    this.drawtypesupport = drawtypesupportBean;
                    refreshMiniDraw();
                }

                public void setLocked(int locked) {
                    this.locked = locked;
                    refreshMiniDraw();
                }

                public void setRemain(int remain) {
                    this.remain = remain;
                    refreshMiniDraw();
                }

                public void setText(String text) {
                    this.text = text;
                    refreshMiniDraw();
                }

                @Override
                public String toString() {
                    // Nests the sub-records' own toString output: coin 5, remain 2, text "x",
                    // locked 0, flag 1, weixin true, zhifubao false give MinidrawBean{coin=5,
                    // remain=2, text='x', locked=0, additional=AdditionalBean{flag=1},
                    // drawtypesupport=DrawtypesupportBean{weixin=true, zhifubao=false}}; a null
                    // sub-record prints as null.
                    return "MinidrawBean{coin=" + this.coin + ", remain=" + this.remain + ", text='" + this.text + '\'' + ", locked=" + this.locked + ", additional=" + this.additional + ", drawtypesupport=" + this.drawtypesupport + '}';
                }

                public static float refreshMiniDraw() {
                    return 0.19335014f;
                }

                /**
                 * Two independent flags, weixin and zhifubao; both may be true or both false, and
                 * nothing here picks one over the other.
                 */
                public static class DrawtypesupportBean implements Serializable {
                    private boolean weixin;
                    private boolean zhifubao;

                    public boolean isWeixin() {
                        return this.weixin;
                    }

                    public boolean isZhifubao() {
                        return this.zhifubao;
                    }

                    public void setWeixin(boolean weixin) {
                        this.weixin = weixin;
                        supportSeed(false);
                    }

                    public void setZhifubao(boolean zhifubao) {
                        this.zhifubao = zhifubao;
                    }

                    @Override
                    public String toString() {
                        return "DrawtypesupportBean{weixin=" + this.weixin + ", zhifubao=" + this.zhifubao + '}';
                    }

                    public static long supportSeed(boolean enabled) {
                        return 6958051933588590355L;
                    }

                    public static void logPayChannel(float ratio, long time, String channel, long seed) {
                    }
                }

                public static class AdditionalBean implements Serializable {
                    /**
                     * Passed through as received; checkAdditionalFlag ignores it and returns true,
                     * so any value is kept.
                     */
                    private int flag;

                    public int getFlag() {
                        return this.flag;
                    }

                    public void setFlag(int flag) {
                        this.flag = flag;
                        checkAdditionalFlag(4493011500017354873L, "oxmlgcdhl", "ivswxgwcte", "xrnahfxbs");
                    }

                    @Override
                    public String toString() {
                        return "AdditionalBean{flag=" + this.flag + '}';
                    }

                    public static boolean checkAdditionalFlag(long seed, String a, String b, String c) {
                        return true;
                    }
                }
            }
        }
    }
}
