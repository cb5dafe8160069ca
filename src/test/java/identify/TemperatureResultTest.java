/*
 * Drives the weather result screen against the fake backend from Fixtures.WithBackend. Set-up
 * edits the shared weather state so the default city and one other carry known values. The tests
 * open the screen, wait for the forecast, step through the air-pressure and humidity tabs and the
 * weather-index banner and sheet, and change city by answering the search screen's request
 * directly. Every read of a view goes through text() inside Fixtures.await, because the screen
 * fills its views after the backend answers, not during setup().
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chicken.laifulucky.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.identify.camera.module.camera.weather.temperature.SearchCityActivity;
import app.identify.camera.module.camera.weather.temperature.TemperatureResultActivity;
import app.location.permission.WeatherIndexDialog;
import backend.IdentifyRoutes;

/**
 * The weather result (temperature, air pressure and humidity tabs, the weather-index banner and
 * sheet) for the default point, then for a city picked on the search screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TemperatureResultTest extends Fixtures.WithBackend {

    @Before
    public void setUp() {
        // The backend's weather state is changed in place, so these values are what the fake
        // weather routes answer with afterwards.
        IdentifyRoutes.Weather weather = (IdentifyRoutes.Weather) backend.state.get("identify.weather");
        for (IdentifyRoutes.City city : weather.cities) {
            if (city.name.equals("广州")) {
                city.temperature = "31";
                city.realFeel = "34";
                city.airPress = "1003 hPa";
                city.humidity = "78%";
            } else if (city.name.equals("北京")) {
                city.temperature = "-3";
            }
        }
    }

    private static String text(TemperatureResultActivity screen, int id) {
        TextView view = screen.findViewById(id);
        // Returns null instead of throwing while a view is missing, so await can poll before the
        // screen has inflated it.
        return view == null ? null : view.getText().toString();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    public void forecastOfTheDefaultPointThenOfAPickedCity() throws Exception {
        TemperatureResultActivity screen = Robolectric.buildActivity(TemperatureResultActivity.class,
                new Intent(app, TemperatureResultActivity.class)).setup().get();
        // The default point's area text carries a prefix, while a picked city shows its bare name,
        // as the later checks expect.
        Fixtures.await(() -> "默认城市：广州".equals(text(screen, R.id.tv_area)));
        assertEquals("默认城市：广州", text(screen, R.id.tv_area));
        // The expected texts are built from the screen's own format strings, so they follow the
        // resources, not a fixed wording.
        assertEquals(String.format(app.getString(R.string.pub_identify_temperature), "31"), text(screen, R.id.tv_temperature));
        assertEquals(String.format(app.getString(R.string.pub_identify_body_feeling_temperature), "34"), text(screen, R.id.tv_body_temperature));
        screen.findViewById(R.id.rb_air_pressure).performClick();
        Fixtures.await(() -> "1003 hPa".equals(text(screen, R.id.tv_air_pressure_value)));
        assertEquals("1003 hPa", text(screen, R.id.tv_air_pressure_value));
        screen.findViewById(R.id.rb_humidity).performClick();
        String humidity = String.format(app.getString(R.string.pub_identify_humidity_percent), "78%");
        Fixtures.await(() -> humidity.equals(text(screen, R.id.tv_humidity_value)));
        assertEquals(humidity, text(screen, R.id.tv_humidity_value));

        // the banner shows the first three indexes; a tap opens the sheet with all four
        Banner banner = screen.findViewById(R.id.weather_index_banner);
        // Raw types are used because the adapter's generic parameters are not needed to call it.
        BannerAdapter indexes = (BannerAdapter) banner.getAdapter();
        assertEquals(3, indexes.getRealCount());
        // The item is created and bound by hand with a throwaway parent, not through the banner's
        // pager; position 1 lies within the three indexes shown.
        RecyclerView.ViewHolder item = indexes.onCreateViewHolder(new FrameLayout(screen), indexes.getItemViewType(1));
        indexes.onBindViewHolder(item, 1);
        item.itemView.performClick();
        Fixtures.await(() -> screen.getSupportFragmentManager().findFragmentByTag("weatherIndexDialog") != null);
        WeatherIndexDialog sheet = (WeatherIndexDialog) screen.getSupportFragmentManager().findFragmentByTag("weatherIndexDialog");
        assertNotNull(sheet);
        RecyclerView list = sheet.getDialog().findViewById(R.id.rv_content);
        assertEquals(4, list.getAdapter().getItemCount());
        sheet.dismiss();
        // Lets the dismissal run before the change-city tap opens the search screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        screen.findViewById(R.id.tv_change).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SearchCityActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The result is delivered straight to the screen under request code 5001. Type 3 picks a
        // city by its location id, which the next forecast request must carry as a string.
        shadowOf(screen).receiveResult(pick.intent, 5001, new Intent().putExtra("type", 3)
                .putExtra("locationId", 101010100).putExtra("locationName", "北京"));
        Fixtures.await(() -> "北京".equals(text(screen, R.id.tv_area)));
        assertEquals("北京", text(screen, R.id.tv_area));
        assertEquals("101010100", backend.lastRequest("weather-forecast-contoller/index2").param("locationId"));
    }

    /** A city picked by its point, then another, then the first again shows the first city's weather again. */
    @Test
    public void theFirstCityPickedAgainShowsItsWeather() throws Exception {
        TemperatureResultActivity screen = Robolectric.buildActivity(TemperatureResultActivity.class,
                new Intent(app, TemperatureResultActivity.class)).setup().get();
        Fixtures.await(() -> "默认城市：广州".equals(text(screen, R.id.tv_area)));
        // Each row is a city name, latitude and longitude. Type 1 results carry these instead of a
        // location id, and the last row repeats the first.
        String[][] picks = {{"深圳", "22.54286", "114.05956"}, {"上海", "31.23037", "121.47370"}, {"深圳", "22.54286", "114.05956"}};
        for (String[] city : picks) {
            // a second tap within 800 ms is dropped as a double tap
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            screen.findViewById(R.id.tv_change).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
            shadowOf(screen).receiveResult(pick.intent, 5001, new Intent().putExtra("type", 1)
                    .putExtra("locationName", city[0]).putExtra("latitude", city[1]).putExtra("longitude", city[2]));
            // Waiting for each city's name before the next tap keeps the picks in order, so the
            // final check sees the answer to the third pick.
            Fixtures.await(() -> city[0].equals(text(screen, R.id.tv_area)));
        }
        assertEquals("深圳", text(screen, R.id.tv_area));
    }
}
