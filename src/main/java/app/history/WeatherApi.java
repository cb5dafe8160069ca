/*
 * Thin wrappers that build requests against the login service's base URL and hand the reply to a
 * RequestService.ResponseCallback. They cover a fuzzy location search by keyword, a forecast for a
 * location or GPS point, and a list of hot cities. Each call builds a fresh RequestBuilder, and
 * results come back only through the callback.
 */
package app.history;

import app.services.RequestService;
import app.services.SdkCore;

import app.util5.RequestBuilder;

/**
 * 天气服务接口
 */
public class WeatherApi {

    private static final String TAG = "ggsf5";

    public static class WeatherApiHolder {
        private static WeatherApi instance = new WeatherApi();

        private WeatherApiHolder() {
        }

        public static WeatherApi getInstance() {
            return instance;
        }
    }

    public static WeatherApi getInstance() {
        return WeatherApiHolder.getInstance();
    }

    private WeatherApi() {

    }

    /**
     * 获取地区ID
     *
     * @param keyword  关键字
     * @param callback 回调
     */
    public void queryLocation(final String keyword, final RequestService.ResponseCallback callback) {
        // The keyword is sent as locationname in lower case, unlike fetchForecast, which sends
        // locationName.
        RequestBuilder.createWithUrl(SdkCore.getLoginService().getBaseUrl(), "lucky-draw/fuzzy-query").addParam("locationname", keyword).execute(callback);
    }

    /**
     * 获取天气预报
     *
     * @param locationId       地区ID
     * @param locationname     地区名
     * @param addressAreaInput 区域
     * @param gpsInputLat      纬度
     * @param gpsInputLng      经度
     * @param callback         回调
     */
    public void fetchForecast(final String locationId, final String locationname, final String addressAreaInput, final String gpsInputLat,
                              final String gpsInputLng, final RequestService.ResponseCallback callback) {
        // All five values are added as given, including null or empty ones; which of ID, area or
        // GPS point the server uses is not decided here.
        RequestBuilder.createWithUrl(SdkCore.getLoginService().getBaseUrl(), "weather-forecast-contoller/index2")
                .addParam("locationId", locationId).addParam("locationName", locationname)
                .addParam("addressInput.area", addressAreaInput).addParam("gpsInput.lng", gpsInputLng)
                .addParam("gpsInput.lat", gpsInputLat).execute(callback);
    }

    public void fetchHotCities(final RequestService.ResponseCallback callback) {
        // Sends no parameters; only the path differs from the forecast call.
        RequestBuilder.createWithUrl(SdkCore.getLoginService().getBaseUrl(), "weather-forecast-contoller/hot-topic-city").execute(callback);
    }
}
