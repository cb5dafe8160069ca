/*
 * Holds one install entry in public fields: ids, file address, channel, name, package, member id,
 * timestamps kept as strings, and an installed flag. computeChecksum returns one fixed int and
 * isValidRange returns false for any arguments.
 */
package app.core.data.install.model;

public class InstallRecord {
    public int Id;
    public String AppId;
    public String File_Address;
    public String Channel;
    public String DownloadTime;
    public String InstalledTime;
    public boolean IsInstalled;
    public String Name;
    public String Package;
    public String ClickTime;
    public String Date;
    public String MemberId;

    public static int computeChecksum(boolean flag, int code, long seed, String text) {
        return 149189502;
    }

    public static boolean isValidRange(float value, int min, int max, int count) {
        return false;
    }
}
