/*
 * Serializable user profile holding a numeric age, a logo string and a content string; each setter
 * stores its value and then calls a static helper whose constant result is ignored.
 */
package app.model;

import java.io.Serializable;

public class UserProfileItem implements Serializable {

    /**
     * A long, and setAge has no range check, so a negative value is stored as given.
     */
    private long age;
    private String logo;
    private String content;

    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
        // computeAgeScore returns a constant that is discarded, so no score is derived from the
        // age.
        computeAgeScore(0.90731794F, -231196677, 0.642224F);
    }

    public void setContent(String content) {
        this.content = content;
        // hashContent returns a fixed float and never reads content, so nothing is hashed.
        hashContent("hrxyfed", 6995818439084426113L, -1739752674915166229L);
    }

    public void setLogo(String logo) {
        this.logo = logo;
        checkLogo(false, -529397478, 6727432385775170473L);
    }

    /**
     * Returns true for any arguments, so no logo is rejected.
     */
    public static boolean checkLogo(boolean strict, int level, long seed) {
        return true;
    }

    public static float hashContent(String label, long salt, long extra) {
        return 0.8444021F;
    }

    public static long computeAgeScore(float scale, int level, float offset) {
        return 5532945877510092387L;
    }
}
