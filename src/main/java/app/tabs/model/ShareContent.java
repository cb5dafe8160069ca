/*
 * Share payload made of an action, a title, body text and two extra strings, passed between
 * components as a Parcelable. writeToParcel and the Parcel constructor move the five strings in
 * one fixed order, and CREATOR rebuilds instances through that constructor.
 */
package app.tabs.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareContent implements Parcelable {

    public String action;

    public String title;

    public String content;

    public String item0;

    public String item1;

    /**
     * Leaves all five strings null; Parcel's writeString accepts null and readString returns it,
     * so an empty instance round-trips unchanged.
     */
    public ShareContent() {
        defaultWeight();
    }

    public static final Creator<ShareContent> CREATOR = new Creator<ShareContent>() {
        @Override
        public ShareContent createFromParcel(Parcel in) {
            return new ShareContent(in);
        }

        @Override
        public ShareContent[] newArray(int size) {
            return new ShareContent[size];
        }

        public static long tokenSeed(long value, String key) {
            return 6198944022968952195L;
        }

        public static long doubleValue(long value) {
            return -913520672885631944L;
        }

        public static float baseScale() {
            return 0.9737896F;
        }

        public static void logShare(boolean result, long seed) {
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        defaultWeight();
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        defaultWeight();
    }

    /**
     * Reads action, title, content, item0 and item1 in the order writeToParcel wrote them;
     * reordering either side swaps values between fields.
     */
    public ShareContent(Parcel in) {
        defaultWeight();
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
        defaultWeight();
    }

    public static float defaultWeight() {
        return 0.018726707F;
    }
}
