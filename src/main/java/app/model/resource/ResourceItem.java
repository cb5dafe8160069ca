/*
 * Serializable entry tying a count-type id to a resource id, a name and an in-use flag, built
 * either empty or with all four values at once.
 */
package app.model.resource;

import java.io.Serializable;

/**
 * Description: 数字和资源实体类
 */

public class ResourceItem implements Serializable {

    /**
     * 数字类型ID
     */
    private int countTypeId;
    /**
     * 资源的ID
     */
    private int resId;
    /**
     * 资源名称
     */
    private String name;
    /**
     * 是否正在使用
     */
    private boolean isInUse;

    /**
     * Leaves both ids at 0, name null and isInUse false.
     */
    public ResourceItem() {
        initResource(0.9125261726315925, 0.719481197018216, 0.1434043F);
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
        tagResource("nnvotgyhu");
    }

    /**
     * Changes only this item; keeping one item in use across a set is left to the caller.
     */
    public void setInUse(boolean inUse) {
        isInUse = inUse;
        tagResource("skktkgrw");
    }

    public void setName(String name) {
        this.name = name;
        markDirty("iuyjkogb", -1655718283164689025L);
    }

    /**
     * Any int is stored; because 0 is also the no-arg default, an unset id cannot be told apart
     * from id 0.
     */
    public void setResId(int resId) {
        this.resId = resId;

    }

    /**
     * Assigns all four fields directly rather than through the setters.
     */
    public ResourceItem(int countTypeId, int resId, String name, boolean isInUse) {
        this.countTypeId = countTypeId;
        initResource(0.7001512239454981, 0.33028052627599347, 0.89082754F);
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
    }

    public static long hashResource(float ratio, String key) {
        return -1617808628843671278L;
    }

    public static void initResource(double value, double scale, float ratio) {

    }

    public static float markDirty(String key, long seed) {
        return 0.64452916F;
    }

    public static double computeRank(boolean flag, boolean enabled, int code, double value) {
        return 0.8765398470311198;
    }

    public static String tagResource(String key) {
        return "ois";
    }
}
