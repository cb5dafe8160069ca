/*
 * Models an ad configuration response as a tree of plain data holders: AdConfigBean extends
 * BaseResponse and holds one AdConfigModel, which carries scalar settings plus lists of
 * PositionBean, PriorityBean and PlatformBean, two UnitedEnable objects, an AdConfig2 template and
 * a string map. Every nested type except PlatformBean is a non-static inner class, so creating one
 * needs an enclosing AdConfigBean, as in outer.new AdConfigModel(). Setters store their argument
 * as given, with no validation or copying. Many setters also call a static helper of their own
 * class; each such helper either has an empty body or ignores its arguments and returns a
 * constant, and every setter discards the result, so these calls never change what gets stored.
 */
package app.sdk.core.data.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response wrapper whose only state is the model field. The jsonObjToJavaBean override below does
 * not read its JSON argument, so nothing in this class fills model from JSON.
 */
public class AdConfigBean extends BaseResponse{

    /**
     * Inner class holding the top-level settings. Int fields start at 0 and object fields at null
     * until their setter runs. Because it is non-static, each instance keeps a reference to the
     * AdConfigBean that created it.
     */
    public class AdConfigModel {
        /**
         * Kept as an int rather than a boolean, so any int value is accepted and stored unchanged.
         */
        private int isForceWaterfall;

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            // The helper touches no fields and its return value is dropped, so calling it before
            // the assignment leaves the stored value the same as assigning alone.
            applyTemplateScale(0.786986276158386, 0.79246986f);
            this.isForceWaterfall = isForceWaterfall;
        }

        private int switchTo;

        /**
         * Ignores both scale and offset and returns the same float constant on every call. A
         * static method inside a non-static inner class like this one compiles only under Java 16
         * or later.
         */
        public static float applyTemplateScale(double scale, float offset) {
            return 0.97638905f;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            // Runs after the assignment and returns false without reading any state; the result is
            // thrown away.
            isAutoRefresh();
        }

        /**
         * Holds the list reference passed to setPosition, so later changes to the caller's list
         * show through here and through getPosition. It stays null until set.
         */
        private List<PositionBean> position;

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        private int turn;

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        /**
         * Plain int with no range check in its setter; negative values are stored as given.
         */
        private int ritValue;

        /**
         * Takes no arguments and returns false on every call. Each setter that calls it ignores
         * the result.
         */
        public static boolean isAutoRefresh() {
            return false;
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            // Calls computeConfigKey before the assignment, but that helper returns a fixed int,
            // so the call has no effect on ritValue.
            computeConfigKey(0.21470827428639816);
            this.ritValue = ritValue;
        }

        /**
         * The fields from here through ab_test_groups are plain holders. Their getters return
         * exactly what their setters last stored, and null or 0 before that.
         */
        private String channel;
        private String aid;
        private String backupField;
        private String ft;
        private String barrel;
        private String csite;
        private int off;
        private String aft;
        private int day;
        /**
         * The underscore is kept in the field name and in its getter and setter names, which
         * follow the field name exactly.
         */
        private String ab_test_groups;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {

            // Assigns first and then calls isAutoRefresh. Reversing the two steps would change
            // nothing, because the helper reads no fields.
            this.backupField = backupField;
            isAutoRefresh();
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            isAutoRefresh();
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {

            this.csite = csite;
            isAutoRefresh();
        }

        public String getFt() {

            return ft;
        }

        public void setFt(String ft) {

            this.ft = ft;
            isAutoRefresh();
        }

        public int getOff() {

            return off;
        }

        public void setOff(int off) {

            this.off = off;
            isAutoRefresh();
        }

        public String getAft() {

            return aft;
        }

        public void setAft(String aft) {

            this.aft = aft;
        }

        public int getDay() {

            return day;
        }

        public void setDay(int day) {

            this.day = day;
            isAutoRefresh();
        }

        /**
         * Declared long, so values outside the int range are kept without truncation.
         */
        private long register_time;

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            isAutoRefresh();
        }

        /**
         * The URL and the hash string below are stored independently. Nothing in this class checks
         * that they belong together or that either one is well formed.
         */
        private String presetAdUrl;
        private String presetAdMd5;

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            // Passes fixed arguments to computeConfigWeight and ignores the float it returns, so
            // presetAdUrl receives exactly the argument.
            computeConfigWeight(false, "eobgngluj", 0.61623347f, false);
            this.presetAdUrl = presetAdUrl;
        }

        /**
         * Ignores all four parameters and returns the same float constant whatever flag, key,
         * offset or extra hold.
         */
        public static float computeConfigWeight(boolean flag, String key, float offset, boolean extra) {
            return 0.27164835f;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {

            this.presetAdMd5 = presetAdMd5;
        }

        private String captchaUrl;

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            // Called after the assignment; the int it returns is discarded.
            computeConfigKey(0.776770635708073);

        }

        /**
         * Holds an AdConfig2 by reference. Its contents are read or changed only through that
         * object's own methods.
         */
        private AdConfig2 template;

        /**
         * Ignores weight and always returns the same negative int. No caller in this class uses
         * the value.
         */
        public static int computeConfigKey(double weight) {
            return -1999360093;
        }

        public AdConfig2 getTemplate() {
            return template;
        }

        public void setTemplate(AdConfig2 template) {

            applyTemplateScale(0.15475730704525237, 0.6659145f);
            this.template = template;

        }

        /**
         * List of PriorityBean stored by reference. Null and an empty list are both accepted and
         * kept as given, and the two remain distinguishable to callers.
         */
        private List<PriorityBean> priority;

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            applyTemplateScale(0.09774907862411575, 0.65588874f);
        }

        /**
         * A string kept alongside the platform list below. Nothing here derives one from the other
         * or keeps the two in step.
         */
        private String platform_str;

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            applyTemplateScale(0.6380391469943292, 0.7755688f);

        }

        /**
         * Holds PlatformBean entries. PlatformBean is a static nested class, so these entries can
         * be built without an enclosing AdConfigBean, unlike the other element types.
         */
        private List<PlatformBean> platform;

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            computeConfigKey(0.12680206672508376);
            this.platform = platform;
        }

        /**
         * Holds a UnitedEnable object, unlike PositionBean's field of the same name, which is an
         * int. Each setter stores its reference directly, so the csj_unEnable slot below may end
         * up pointing at the very same object.
         */
        private UnitedEnable top_unEnable;

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            computeConfigKey(0.5016807920277054);
            this.top_unEnable = top_unEnable;
        }

        private UnitedEnable csj_unEnable;

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        /**
         * String-to-string map stored by reference. Callers that read it through getDimension and
         * modify it change the map held here as well.
         */
        private Map<String, String> dimension;

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            computeConfigKey(0.9867027923044291);
            this.dimension = dimension;
        }

        /**
         * The setter first calls computeConfigWeight with fixed arguments and drops the result,
         * then stores the string.
         */
        private String ftSign;

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            computeConfigWeight(true, "ctqpquhviy", 0.43226445f, true);
            this.ftSign = ftSign;
        }

        private int adTurn;

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            // Runs before the assignment; it has no side effects, so adTurn always ends up equal
            // to the argument.
            isAutoRefresh();

            this.adTurn = adTurn;
        }

        private String activity_platform;

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            isAutoRefresh();
            this.activity_platform = activity_platform;


        }

        /**
         * Boxed Integer, unlike the other numeric fields, so it can hold null. Assigning
         * getAdPositionType() to an int while the field is still null throws NullPointerException
         * during unboxing.
         */
        private Integer adPositionType;

        public Integer getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(Integer adPositionType) {

            this.adPositionType = adPositionType;
        }

        /**
         * Its setter is declared before its getter. Both follow the same store-and-return pattern
         * as the other fields.
         */
        private int adPopConfirm;

        public void setAdPopConfirm(int adPopConfirm) {
            computeConfigKey(0.9954047307458102);
            this.adPopConfirm = adPopConfirm;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        /**
         * Declared int, while aid above is a String. Callers must use the matching type for each.
         */
        private int appId;

        public void setAppId(int appId) {
            computeConfigKey(0.6469300682598086);
            this.appId = appId;
        }

        public int getAppId() {
            return appId;
        }
    }
    /**
     * Per-position data: string codes for several sources with matching int render types, two int
     * enable fields, an Originalities object and a PriorityBean. As an inner class it needs an
     * enclosing AdConfigBean to be created.
     */
    public class PositionBean {
        private int ksRenderType;
        /**
         * An int here, whereas the field of the same name in AdConfigModel is a UnitedEnable
         * object. Values are not converted between the two.
         */
        private int csj_unEnable;
        private int top_unEnable;

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            // Fixed arguments go to computeRenderKey and its result is ignored, so ksRenderType
            // ends up equal to the argument.
            computeRenderKey("cichqgqjjp", -225322699, false);
            this.ksRenderType = ksRenderType;
        }

        private String csj;
        private int gdtRenderType;

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        /**
         * Ignores text, value and flag and returns one fixed int. Every setter in this class that
         * calls it discards that int.
         */
        public static int computeRenderKey(String text, int value, boolean flag) {
            return -1841561468;
        }

        public void setGdtRenderType(int gdtRenderType) {
            computeRenderKey("kpfjtkbxo", 1071725682, true);
            this.gdtRenderType = gdtRenderType;
        }

        private int type;
        private int cache;
        private String dk;
        private String boardName;
        private String official;
        private String code;
        private int csjRenderType;
        private String gdt;
        /**
         * Null until setOriginalities runs. getOriginalities hands back the same object, so
         * changes made through it affect this position.
         */
        private Originalities originalities;

        /**
         * Returns csj_un, which is declared near the end of the class. Java lets methods refer to
         * fields declared after them.
         */
        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            computeRenderKey("rty", 1416139257, false);
            this.csj_un = csj_un;
        }

        /**
         * Stored and returned as given. Its setter, unlike most of its neighbours, calls no
         * helper.
         */
        private int officialRenderType;
        private String desc;
        private String ow;
        private String boardToken;
        private String ks;
        private int owRenderType;

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            computeRenderKey("wftoemd", -561670538, true);
            this.owRenderType = owRenderType;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            computeRenderKey("xfukgtwhwk", -1820964015, false);
            this.top_unEnable = top_unEnable;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            computeRenderKey("bypaeclk", -2085951622, true);
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            computeRenderKey("wfqe", -1189200250, false);
            this.originalities = originalities;
        }

        /**
         * Assigns directly with no helper call. Its getter, getCache, appears further down.
         */
        public void setCache(int cache) {
            this.cache = cache;
        }

        public void setDesc(String desc) {
            computeRenderKey("xpvndy", 819653399, false);
            this.desc = desc;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public void setBoardToken(String boardToken) {
            computeRenderKey("dsedlkwdb", -276264145, true);
            this.boardToken = boardToken;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setOfficialRenderType(int officialRenderType) {

            this.officialRenderType = officialRenderType;
        }

        public void setCode(String code) {
            computeRenderKey("pcvla", 577161352, true);
            this.code = code;
        }

        public int getCache() {
            return cache;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            computeRenderKey("kaca", 700461608, true);
            this.dk = dk;
        }

        public void setGdt(String gdt) {

            this.gdt = gdt;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            computeRenderKey("naq", -1376762137, true);
            this.official = official;
        }

        public String getBoardName() {

            return boardName;
        }

        public String getCode() {
            return code;
        }

        public int getOfficialRenderType() {

            return officialRenderType;
        }

        public String getDesc() {
            return desc;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public String getGdt() {

            return gdt;
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            computeRenderKey("tkbehc", -860159722, false);
            this.csj = csj;
        }

        /**
         * Per-position priority object kept separately from the model-level priority list. Nothing
         * here copies values between the two.
         */
        public PriorityBean getPriority2020() {
            return priority2020;
        }

        private PriorityBean priority2020;

        public void setPriority2020(PriorityBean priority2020) {
            computeRenderKey("otdjb", -695860155, true);
            this.priority2020 = priority2020;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        /**
         * Backing fields for getTop_un, getCsj_un and their setters above. Both are null until
         * set.
         */
        private String top_un;
        private String csj_un;


    }

    /**
     * Holds one int per source plus a separate style int for most sources. Every field is a plain
     * int defaulting to 0, with no range check.
     */
    public class Originalities {
        private int to;

        private int officialStyle;
        private int dkStyle;
        private int ow;
        private int official;

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            // applyOriginalityConfig has an empty body, so this call does nothing before csjStyle
            // is assigned.
            applyOriginalityConfig(true, 0.9378350671800398, false, 0.9811807f);
            this.csjStyle = csjStyle;
        }

        private int dk;
        private int gdtStyle;
        private int csjStyle;

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            applyStyleConfig(-212177220, 0.7114068068887385, -984562552, false);
            this.dkStyle = dkStyle;
        }

        private int toStyle;
        private int gdt;

        public int getOwStyle() {
            return owStyle;
        }

        /**
         * Empty body: all four arguments are ignored and nothing is returned or changed.
         */
        public static void applyStyleConfig(int index, double weight, int offset, boolean flag) {
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        private int csj;
        private int owStyle;

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            applyOriginalityConfig(true, 0.12414334274615679, true, 0.23545432f);
            this.officialStyle = officialStyle;
        }

        private int ks;
        private int ksStyle;

        public int getTo() {
            return to;
        }

        /**
         * Empty body, like applyStyleConfig, so calls to it have no effect.
         */
        public static void applyOriginalityConfig(boolean flag, double weight, boolean extra, float offset) {
        }

        public void setTo(int to) {

            this.to = to;
        }

        public int getOw() {
            return ow;
        }

        /**
         * Takes no arguments and returns the same int every time. No method in this class calls
         * it.
         */
        public static int defaultOriginalityPriority() {
            return -578370116;
        }

        public void setOw(int ow) {

            this.ow = ow;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            applyOriginalityConfig(true, 0.2359113868147975, true, 0.22035104f);
            this.dk = dk;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            applyOriginalityConfig(false, 0.22796368687078705, true, 0.13645786f);
            this.gdt = gdt;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            // scaleOriginality ignores its inputs and returns a constant double, which is
            // discarded here, so csj is simply assigned.
            scaleOriginality(4777409250789730620L, 0.43647363241998693, 0.033620298f);
            this.csj = csj;
        }

        /**
         * Returns the same double whatever seed, base and offset hold.
         */
        public static double scaleOriginality(long seed, double base, float offset) {
            return 0.7378866216139635;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {

            this.ks = ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            applyOriginalityConfig(true, 0.6573534397544192, true, 0.9589987f);
            this.official = official;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            applyStyleConfig(-856063530, 0.11398606722791815, 1995051407, true);
            this.gdtStyle = gdtStyle;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {

            this.toStyle = toStyle;
        }


    }public class PriorityBean {
        /**
         * Inner class holding one int per source plus a type and an int array. Int fields default
         * to 0 until set.
         */
        private int ks;
        private int csj;

        public void setDk(int dk) {
            defaultPriorityWeight();
            this.dk = dk;
        }

        /**
         * Returns a fixed int and reads no state. setDk calls it before assigning and ignores the
         * value.
         */
        public static int defaultPriorityWeight() {
            return 867440106;
        }

        private int dk;

        /**
         * Empty body; all parameters are ignored.
         */
        public static void applyPriorityFlags(boolean flag, boolean extra, float offset, double base) {
        }

        public int getTo() {
            return to;
        }

        /**
         * Ignores its string and numeric inputs and returns the same int on every call.
         */
        public static int computePriorityHash(String seed, long base, int offset, long extra) {
            return 171632206;
        }

        public void setTo(int to) {

            this.to = to;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            // The hash result is dropped, so ow ends up equal to the argument whatever the fixed
            // arguments are.
            computePriorityHash("lpbqld", -6949255994690850553L, 404171109, -6953757428949142422L);
            this.ow = ow;
        }

        private int to;
        private int type;

        private int gdt;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            computePriorityHash("wbghnmytnh", -8153469910204997147L, 285212683, -9079945597125737712L);
            this.csj = csj;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            computePriorityHash("vapkwqifh", -3731785298916014182L, -679844107, -1116050092088887535L);
            this.official = official;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            computePriorityHash("peiunr", -198903989501244582L, -2087755376, -7973170524260551018L);
            this.ks = ks;
        }

        public int getDk() {
            return dk;
        }

        private int ow;

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {

            this.gdt = gdt;
        }

        /**
         * Array held by reference. getNewPriority returns that same array, so writing to an
         * element through it changes this bean's data, and a null array is stored as null.
         */
        private int[] newPriority;

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            computePriorityHash("ovxxij", -1391685412230992841L, -1584047358, 5774421871267495617L);
            this.newPriority = newPriority;
        }

        private int official;

        public void setType(int type) {
            computePriorityHash("gkciv", -7968639495743966116L, 835289649, -1032804240821265157L);
            this.type = type;
        }

        public int getType() {
            return type;
        }


    }

    /**
     * Inner class of per-format int switches plus one string code. Nothing here limits the ints to
     * 0 or 1; any int is stored.
     */
    public class UnitedEnable {
        private int feedEnable;
        private int splashEnable;
        private String splashBottomCode;
        private int rewardEnable;
        private int interactionEnable;
        private int bannerEnable;
        private int interactionfullEnable;
        private int fullscreenEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            // defaultBannerRatio returns a constant double that is discarded, so bannerEnable
            // receives the argument unchanged.
            defaultBannerRatio();
            this.bannerEnable = bannerEnable;
        }

        public static double defaultBannerRatio() {
            return 0.5142171787988552;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            defaultSplashDelay();
            this.splashEnable = splashEnable;
        }

        /**
         * Returns the same long constant every time; setSplashEnable calls it and ignores the
         * value.
         */
        public static long defaultSplashDelay() {
            return 160256532108503681L;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {


            this.splashBottomCode = splashBottomCode;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        /**
         * Ignores seed and returns a fixed double.
         */
        public static double applyRewardWeight(long seed) {
            return 0.1788790605000552;
        }

        public void setRewardEnable(int rewardEnable) {
            applyRewardWeight(8168301062871448466L);
            this.rewardEnable = rewardEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            defaultBannerRatio();
            this.interactionEnable = interactionEnable;

        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            defaultBannerRatio();
            this.interactionfullEnable = interactionfullEnable;
        }

        /**
         * Empty body. The call in setFullscreenEnable therefore has no effect.
         */
        public static void applyFullscreenWeight(double weight) {
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            applyFullscreenWeight(0.5840554372367814);
            this.fullscreenEnable = fullscreenEnable;
        }

    }

    /**
     * Static nested class, so it can be instantiated without an enclosing AdConfigBean. For each
     * ad format it holds a string code and a matching int render type, plus appKey, channel and
     * id.
     */
    public static class PlatformBean {
        private String appKey;
        private String banner;
        private int bannerRenderType;
        private String channel;
        private String feed;
        private int feedRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String id;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // The helper runs after the assignment and its int is discarded. Every helper call in
            // this class follows this assign-then-call order.
            computePlatformKey(true, "owwskxr", false, false);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            computePlatformKey(false, "swmlxv", true, false);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            computePlatformKey(false, "wdyavawc", false, false);
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            computePlatformKey(false, "oqryek", false, true);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            computePlatformKey(true, "fvfeedfjy", false, false);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            computePlatformKey(true, "uhxq", false, true);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            computePlatformKey(false, "mdgnaavbtm", true, true);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            computePlatformKey(true, "mfiaukg", false, false);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            computePlatformKey(true, "awcyh", false, true);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            computePlatformKey(true, "wusjbf", false, false);
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            computePlatformKey(true, "kko", true, true);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            computePlatformKey(false, "qhcb", false, false);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            computePlatformKey(false, "yssxvqup", false, false);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            // Assigns with no helper call, as do setBanner and setSplash.
            this.rewardRenderType = rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            computePlatformKey(true, "koyaavdhab", true, true);
        }

        /**
         * Ignores all four parameters and returns one fixed int. No caller in this class uses the
         * result.
         */
        public static int computePlatformKey(boolean flag, String key, boolean extra, boolean enabled) {
            return 1831246902;
        }
    }

    /**
     * The only state of AdConfigBean. This class has no setter for it, so getModel returns null
     * unless the field is assigned elsewhere.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Empty body; the flag, weight, tag and offset arguments are ignored.
     */
    public static void reportTrackingEvent(boolean flag, double weight, String tag, float offset) {
    }

    /**
     * Returns null without reading json, so a caller that dereferences the returned BaseResponse
     * gets a NullPointerException.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    /**
     * Ignores seed, base, offset and extra, and returns the same long on every call.
     */
    public static long computeChecksum(String seed, double base, long offset, long extra) {
        return 1062178670415318916L;
    }
}
