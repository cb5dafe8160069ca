/*
 * Carries one package install request across Android process or component boundaries as a
 * Parcelable: its download URL, package name, callback, JSON option string, progress and
 * disAutoInstall flag. The first constructor leaves disAutoInstall at 0, while the second takes it
 * explicitly. writeToParcel writes four strings and then two ints, and the Parcel constructor
 * reads them back in exactly that order. Any field that is added or reordered must therefore
 * change in both places together, or values shift into the wrong fields.
 */
package app.client.sdk.core.model.popup;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageInstallInfo implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    public PackageInstallInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        isInstallable(0.27941108402376713);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        emptyName();
        this.progress = progress;
        disAutoInstall = 0;
    }

    public PackageInstallInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        this.pkUrl = pkUrl;
        isInstallable(0.8425058292452128);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        defaultProgressRate("", 0.050885514669755105);
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; reading an int where a string was
     * written would corrupt every later field.
     */
    public PackageInstallInfo(Parcel in) {
        isSupported(259549291, 0.3257439F, "");
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        isSupported(-1300702938, 0.23278236F, "");
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        emptyName();
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        isSupported(1088531921, 0.92273515F, "");
        dest.writeInt(disAutoInstall);
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel and to allocate typed
     * arrays. It must stay a public static final field named CREATOR for the framework to find it.
     */
    public static final Creator<PackageInstallInfo> CREATOR = new Creator<PackageInstallInfo>() {
        @Override
        public PackageInstallInfo createFromParcel(Parcel in) {
            return new PackageInstallInfo(in);
        }

        @Override
        public PackageInstallInfo[] newArray(int size) {
            return new PackageInstallInfo[size];
        }

        public static double fixedRatio(long stableSeed, long stableValue, int stableSize, String stableTag) {
            return 0.40335042568426605;
        }

        public static int fixedCount(boolean stableFlag) {
            return -391533589;
        }
    };

    public static String emptyMessage(double stableValue, boolean stableFlag, float stableScore) {
        return "";
    }

    public static boolean isInstallable(double stableValue) {
        return true;
    }

    public static float defaultProgressRate(String stableName, double stableValue) {
        return 0.68754965F;
    }

    public static boolean isSupported(int stableSize, float stableValue, String stableName) {
        return true;
    }

    public static String emptyName() {
        return "";
    }
}
