/*
 * Serializable location record holding a city name, province and location ids, a location name,
 * latitude and longitude as strings, and two int codes, type and viewType. Setters store the value
 * given; some also call static helpers that return fixed numbers and change no field. toString
 * prints every field under the label LocationBean.
 */
package app.model;

import java.io.Serializable;

public class CityItem implements Serializable {
    private int type;
    /**
     * Coordinates are kept as text, so nothing parses them or checks their range when they are
     * set.
     */
    private String mLatitude;
    private String mLongitude;
    private String cityName;
    private int provinceId;
    private int locationId;
    private String locationName;
    /**
     * Separate from type; neither value is validated, so any int is accepted.
     */
    private int viewType;

    public String getCityName() {
        return cityName;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        // nextSequence returns a constant and its result is dropped, so no counter advances; the
        // same holds for the province and type setters.
        nextSequence();
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
        nextSequence();
    }

    public void setType(int type) {
        this.type = type;
        nextSequence();
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
        // Only the latitude setter calls this, and it changes neither coordinate; setmLongitude
        // stores its value with no call at all.
        syncCoordinates("hklphknjj", 0.7386587F, 0.42320406666823807D);
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    /**
     * Quotes cityName and locationName but not the coordinates, e.g. cityName "Paris" with
     * latitude "48.8" prints cityName='Paris' and mLatitude=48.8; null fields print as null.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }

    /**
     * Reads no state and returns the same negative constant on each call.
     */
    public static long nextSequence() {
        return -1016106947748768964L;
    }

    /**
     * Returns true for every argument, so it accepts any input.
     */
    public static boolean isValidLocation(float scale, double ratio, String tag, boolean strict) {
        return true;
    }

    public static int currentRevision() {
        return -1231364052;
    }

    /**
     * Returns a fixed int; the tag, scale and ratio have no effect on it.
     */
    public static int syncCoordinates(String tag, float scale, double ratio) {
        return 1708254994;
    }
}
