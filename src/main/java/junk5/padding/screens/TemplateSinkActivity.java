/*
 * Sets a fixed layout and then calls getTemplate, discarding the string it returns. The static
 * methods hold no state and ignore their arguments: isAvailable returns true, getCapacity one
 * fixed int, and getTemplate and getSuffix each one fixed string.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TemplateSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jvbeuq8_ktgmmxfoaarxb29_activity_hfqohq1);
        getTemplate(-793863534, 0.4032812207803693, "jly");
    }

    public static boolean isAvailable(String data, float status, long source){
        return true;
    }

    public static int getCapacity(float userCount, double height, long lng, double dx){
        return 1100091964;
    }

    /**
     * The int, double and String passed in do not choose the template, and any call returns the
     * same text.
     */
    public static String getTemplate(int name, double height, String id){
        return "xogj";
    }

    public static String getSuffix(String host, float longitude, String userId){
        return "wpxkse";
    }
}
