/*
 * Holds one nullable Long age, which Gson reads from and writes to the JSON key "Age", with plain
 * accessors.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgeInfo implements Serializable {

    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        Age = age;
    }

    /**
     * The annotation ties the field to the key "Age" on its own, so renaming the Java field would
     * not change the JSON name.
     */
    @SerializedName("Age")
    private Long Age;

    // The following helpers return fixed values; their arguments are ignored.
    public static String fixedAgeTag(boolean firstFlag, float value, boolean secondFlag, double factor) {
        return "vtilwd";
    }

    public static double fixedAgeFactor() {
        return 0.11171428369723924;
    }

    public static long fixedAgeSeed(int number) {
        return -1470350922170061590L;
    }
}
