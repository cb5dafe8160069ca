/*
 * Serializable weather reply: top-level city and location identifiers, a WeatherDetailBean of
 * current readings stored as strings plus a string-keyed LinkedTreeMap of IndexItem entries, and a
 * WeatherFactsBean whose only payload is a realFeel string. Reaching realFeel means walking
 * getWeatherFacts().getData().getCondition().getRealFeel(), and each step returns null until its
 * setter has run. LinkedTreeMap comes from Gson's internal package and iterates keys in insertion
 * order. Every static helper called from a setter either returns a constant or has an empty body,
 * and none of them changes a field.
 */
package app.model;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherResponse implements Serializable {

    /**
     * cityId is an int while locationId is a String; they are set independently and never
     * cross-checked.
     */
    private int cityId;
    private String locationId;
    private String locationName;
    /**
     * Named result but typed WeatherDetailBean; it carries the readings and the index map.
     */
    private WeatherDetailBean result;
    private WeatherFactsBean weatherFacts;

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherDetailBean getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        // recordTotal returns a constant that is dropped; the same call follows setResult and
        // setWeatherFacts.
        recordTotal(0.6403540107331501D, "lpeho", "tvhvkt");
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
        // lookupKey returns a fixed long whatever tag is given, so no key is looked up from
        // locationId.
        lookupKey("acuwijty", true);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        // pickLocale returns a constant that is ignored; the name is stored as given.
        pickLocale(0.48577009403500915D, "esdibre", true, false);
    }

    public void setResult(WeatherDetailBean result) {
        this.result = result;
        recordTotal(0.22511805847274347D, "iutd", "haedoboks");
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
        recordTotal(0.922681661364265D, "qvtcphlh", "oyymfjk");
    }

    /**
     * Returns the same long for any input, param and flags.
     */
    public static long pickLocale(double input, String param, boolean flag, boolean toggle) {
        return -707068371871920524L;
    }

    /**
     * Returns a fixed int; ratio, label and hint are unused.
     */
    public static int recordTotal(double ratio, String label, String hint) {
        return 869949335;
    }

    public static long lookupKey(String tag, boolean safe) {
        return 8829877884404522823L;
    }

    /**
     * Outermost layer of the realFeel chain; getData returns null until setData is called.
     */
    public static class WeatherFactsBean implements Serializable {

        private DataBean data;


        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
            // computeFactScore returns a constant that is discarded, so data is stored unchanged.
            computeFactScore(2465795459253184550L, 0.2625343855080944, 0.30634353375240575, 8380970171720549293L);
        }

        public static int computeFactScore(long anchor, double base, double bonus, long offset) {
            return 556421242;
        }

        /**
         * Middle layer whose only field is the condition; it may be null.
         */
        public static class DataBean implements Serializable {

            private ConditionBean condition;


            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
                // defaultCondition returns a constant and does not substitute anything, so a null
                // condition stays null.
                defaultCondition();
            }

            /**
             * Empty body, so calling it has no effect.
             */
            public static void recordFact(double ratio, String label, boolean toggle) {
            }

            public static int defaultCondition() {
                return -22921839;
            }

            /**
             * Innermost layer; realFeel is kept as text, with no parsing or unit handling.
             */
            public static class ConditionBean implements Serializable {

                private String realFeel;


                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    // logCondition has an empty body, so setting realFeel records nothing.
                    logCondition(0.84129184F, 0.5452216332613086, 0.40915442F, "khdw");
                }

                public static void logCondition(float scale, double ratio, float offset, String tag) {
                }
            }
        }
    }

    /**
     * Every reading is a String, so units and number formats are whatever the caller supplied;
     * nothing here parses or validates them.
     */
    public static class WeatherDetailBean implements Serializable {

        private String area;
        private String air_press;
        private String humidity;
        private String weather;
        private String day_air_temperature;
        private String temperature;
        private String wind_power;
        private String city;
        /**
         * Each string key maps to an IndexItem title, description and key triple; iteration
         * follows the order in which keys were inserted.
         */
        private LinkedTreeMap<String, IndexItem> index;


        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        /**
         * Returns the stored map itself, so changes a caller makes to it are seen by this object.
         */
        public LinkedTreeMap<String, IndexItem> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
            // adjustPressure returns a fixed float that is ignored; air_press is stored unchanged.
            adjustPressure(0.9731306F);
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
            // The day temperature, humidity and index setters all call defaultHumidity, which
            // returns a constant and writes no field.
            defaultHumidity();
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            defaultHumidity();
        }

        public void setIndex(LinkedTreeMap<String, IndexItem> index) {
            this.index = index;
            defaultHumidity();
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setWeather(String weather) {
            this.weather = weather;
            // stampWeather returns a constant that is dropped, so no timestamp is kept.
            stampWeather(false, true, -118731952);
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            // baseTemperature returns a fixed float that is ignored; wind_power is stored as
            // given.
            baseTemperature();
        }

        public static float baseTemperature() {
            return 0.71515393F;
        }

        /**
         * Returns the same float whatever modifier is passed.
         */
        public static float adjustPressure(float modifier) {
            return 0.46933287F;
        }

        public static float defaultHumidity() {
            return 0.86942315F;
        }

        /**
         * Returns a fixed long regardless of forecast, severe and base.
         */
        public static long stampWeather(boolean forecast, boolean severe, int base) {
            return 4643628639017048359L;
        }
    }
}
