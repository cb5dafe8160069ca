/*
 * Serves the identify-area routes from fixed in-process data, not a live weather or token service.
 * Install seeds seven cities with identical readings and four index entries each, puts them and an
 * award table in the server's state map, and registers handlers that read that state back. Hot
 * cities are the first hotCount entries. Search is a substring match on the name, so an empty
 * keyword finds nothing. The forecast picks the last city matching the id or the name, otherwise
 * the nearest by summed coordinate differences. A scan award adds the type's coins to the shared
 * wallet under its lock.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import recognition.RecognitionServer;

/**
 * The identify area's routes on the backend stand-in: the recognition-API token
 * (Baidu/GetAccessToken, issued into the recognition stand-in's token book), the weather service
 * (hot cities, city search, forecast by location) and the scan-a-red-packet award. State lives in
 * {@link Weather} and {@link Award}, kept in the server's state map under "identify.weather" and
 * "identify.award".
 */
public class IdentifyRoutes {

    /** Cities the weather service knows, and each one's current readings. */
    public static class Weather {
        public final List<City> cities = new ArrayList<>();
        /** How many of the first cities are "hot". */
        public int hotCount = 6;
    }

    public static class City {
        public final int locationId;
        public final String name;
        public final String lat;
        public final String lng;
        public String temperature = "25";
        public String realFeel = "26";
        public String airPress = "1008";
        public String humidity = "60";
        public String weather = "晴";
        /** Weather indexes: key, title, desc. */
        public final List<String[]> indexes = new ArrayList<>();

        public City(int locationId, String name, String lat, String lng) {
            this.locationId = locationId;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** The red-packet award: coins per award type (1 Alipay bind, 2 common, 3 rare). */
    public static class Award {
        public int[] coinByType = {0, 3000, 500, 2000};
        /** Awards granted so far, by type. */
        public final int[] granted = new int[4];
    }

    /** Seconds a token lasts. */
    public static long tokenSeconds = 2592000;

    public static void install(BackendServer s) {
        Weather weather = new Weather();
        String[][] seed = {{"101280101", "广州", "23.12908", "113.26436"}, {"101280601", "深圳", "22.54286", "114.05956"},
                {"101010100", "北京", "39.90469", "116.40717"}, {"101020100", "上海", "31.23037", "121.47370"},
                {"101210101", "杭州", "30.27415", "120.15515"}, {"101270101", "成都", "30.65984", "104.06573"},
                {"101280800", "佛山", "23.02185", "113.12192"}};
        for (String[] c : seed) {
            City city = new City(Integer.parseInt(c[0]), c[1], c[2], c[3]);
            city.indexes.add(new String[]{"ziwaixian", "紫外线指数", "中等"});
            city.indexes.add(new String[]{"chuanyi", "穿衣指数", "薄外套"});
            city.indexes.add(new String[]{"ganmao", "感冒指数", "少发"});
            city.indexes.add(new String[]{"xiche", "洗车指数", "适宜"});
            weather.cities.add(city);
        }
        s.state.put("identify.weather", weather);
        s.state.put("identify.award", new Award());

        s.route("Baidu/GetAccessToken", (req, srv) -> {
            int type = req.param("type") == null ? 0 : Integer.parseInt(req.param("type"));
            if (type < 1 || type > 3) {
                return srv.error(1, "type error");
            }
            return srv.ok(new JSONObject().put("access_token", RecognitionServer.issueToken(tokenSeconds))
                    .put("expires_in", tokenSeconds));
        });
        s.route("weather-forecast-contoller/hot-topic-city", (req, srv) -> {
            Weather w = (Weather) srv.state.get("identify.weather");
            JSONArray list = new JSONArray();
            for (int i = 0; i < Math.min(w.hotCount, w.cities.size()); i++) {
                list.put(cityJson(w.cities.get(i), 2));
            }
            return srv.ok(new JSONObject().put("result", list));
        });
        s.route("lucky-draw/fuzzy-query", (req, srv) -> {
            Weather w = (Weather) srv.state.get("identify.weather");
            String keyword = req.param("locationname") == null ? "" : req.param("locationname");
            JSONArray list = new JSONArray();
            for (City city : w.cities) {
                if (!keyword.isEmpty() && city.name.contains(keyword)) {
                    list.put(cityJson(city, 3));
                }
            }
            return srv.ok(new JSONObject().put("result", list));
        });
        s.route("weather-forecast-contoller/index2", (req, srv) -> {
            Weather w = (Weather) srv.state.get("identify.weather");
            City found = null;
            for (City city : w.cities) {
                if (String.valueOf(city.locationId).equals(req.param("locationId")) || city.name.equals(req.param("locationName"))) {
                    found = city;
                }
            }
            if (found == null) {
                found = nearest(w, req.param("gpsInput.lat"), req.param("gpsInput.lng"));
            }
            if (found == null) {
                return srv.error(1, "no such location");
            }
            JSONObject index = new JSONObject();
            for (String[] item : found.indexes) {
                index.put(item[0], new JSONObject().put("key", item[0]).put("title", item[1]).put("desc", item[2]));
            }
            JSONObject result = new JSONObject().put("area", found.name).put("city", found.name)
                    .put("temperature", found.temperature).put("air_press", found.airPress)
                    .put("humidity", found.humidity).put("weather", found.weather).put("index", index);
            JSONObject facts = new JSONObject().put("data", new JSONObject()
                    .put("condition", new JSONObject().put("realFeel", found.realFeel)));
            return srv.ok(new JSONObject().put("locationId", String.valueOf(found.locationId))
                    .put("locationName", found.name).put("result", result).put("weatherFacts", facts));
        });
        s.route("scan/scan-hong-bao-award", (req, srv) -> {
            Award award = (Award) srv.state.get("identify.award");
            int type = req.param("type") == null ? 0 : Integer.parseInt(req.param("type"));
            if (type < 1 || type > 3) {
                return srv.error(1, "type error");
            }
            int coin = award.coinByType[type];
            award.granted[type]++;
            synchronized (srv.wallet) {
                srv.wallet.coin += coin;
            }
            return srv.ok(new JSONObject().put("result", true).put("coin", coin));
        });
    }

    private static JSONObject cityJson(City city, int type) throws Exception {
        return new JSONObject().put("locationId", city.locationId).put("locationName", city.name)
                .put("cityName", city.name).put("mLatitude", city.lat).put("mLongitude", city.lng)
                .put("type", type).put("viewType", 0);
    }

    private static City nearest(Weather w, String lat, String lng) {
        if (lat == null || lng == null) {
            return null;
        }
        double la = Double.parseDouble(lat), ln = Double.parseDouble(lng);
        City best = null;
        double bestD = Double.MAX_VALUE;
        for (City city : w.cities) {
            double d = Math.abs(Double.parseDouble(city.lat) - la) + Math.abs(Double.parseDouble(city.lng) - ln);
            if (d < bestD) {
                bestD = d;
                best = city;
            }
        }
        return best;
    }
}
