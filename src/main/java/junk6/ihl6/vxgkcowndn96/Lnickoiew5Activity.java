/*
 * Passes fixed values to the empty deliverMail before inflating its layout; isUnread always
 * returns false and mailPreview one fixed string, whatever the arguments.
 */
package junk6.ihl6.vxgkcowndn96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lnickoiew5Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        deliverMail(-797682440, 0.9114459413409307, "syjjndwqwc", 1937717745214611153L);
        setContentView(R.layout.junk6_ihl6_vxgkcowndn96_activity_lnickoiew5);
    }
    public static void deliverMail(int score, double rating, String title, long id) { } 
    public static boolean isUnread(double priority, String tag) { return false; }
    public static String mailPreview(String tag) { return "evwjpsh"; }
    public static void markRead(int index, double priority) { } 
}
