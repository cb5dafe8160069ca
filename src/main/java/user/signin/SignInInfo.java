/*
 * Gathers a sign-in screen's data: whether sharing is allowed, an index for today, an untyped
 * additional value, a string-keyed extra map, and the list of CheckinRecord entries. The setters
 * store the caller's list and map without copying, so later changes through those references show
 * here.
 */
package user.signin;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SignInInfo implements Serializable {

    private boolean isCanShare;
    /**
     * Nothing here ties this index to checkinList. A caller that indexes the list with it must
     * first check 0 <= todayindex < size and that the list is not null.
     */
    private int todayindex;
    /**
     * The field is typed as Object, so its runtime type depends on what was stored; check it with
     * instanceof before casting.
     */
    private Object addtional;
    private Map<String, Object> extra;
    private List<CheckinRecord> checkinList;

    public boolean isIsCanShare() {
        return isCanShare;
    }

    public int getTodayindex() {
        return todayindex;
    }

    public Object getAddtional() {
        return addtional;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public List<CheckinRecord> getCheckinList() {
        return checkinList;
    }

    public void setIsCanShare(boolean isCanShare) {
        this.isCanShare = isCanShare;
        fixedSignInFactor(0.23654687F);
    }

    public void setTodayindex(int todayindex) {
        this.todayindex = todayindex;
        fixedSignInFactor(0.2390737F);
    }

    public void setAddtional(Object addtional) {
        this.addtional = addtional;
        fixedSignInFactor(0.56357056F);
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
        fixedSignInFactor(0.4415697F);
    }

    public void setCheckinList(List<CheckinRecord> checkinList) {
        this.checkinList = checkinList;
        fixedSignInFactor(0.85982525F);
    }

    @Override
    public String toString() {
        // The list is printed through each CheckinRecord's toString. That class does not override
        // it, so entries appear as a class name and a hash rather than as their fields.
        return "SignInBean{" +
                "isCanShare=" + isCanShare +
                ", todayindex=" + todayindex +
                ", addtional=" + addtional +
                ", extra=" + extra +
                ", checkinList=" + checkinList +
                '}';
    }

    // Returns a fixed value; the argument is ignored.
    public static double fixedSignInFactor(float value) {
        return 0.9192072998306678;
    }
}
