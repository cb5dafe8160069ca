/*
 * Checks the city search screen and the humidity and air-pressure fragments against the inherited
 * backend fixture. The search test waits for the hot-city list, types a query and checks both the
 * fuzzy-query request and its result list. It then clicks the first result and reads the result
 * the finishing activity sets. The fragment test adds both fragments before setting their values
 * and reads the text views right after.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chicken.laifulucky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.identify.camera.module.camera.weather.temperature.SearchCityActivity;
import app.identify.ui.AirPressureFragment;
import app.identify.ui.HumidityFragment;

/** Weather: the hot cities and a city search come from the weather service; a pick returns it. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest extends Fixtures.WithBackend {

    @Test
    public void hotCitiesAndSearchResultsAreListedAndPickedCityReturned() throws Exception {
        SearchCityActivity screen = Robolectric.buildActivity(SearchCityActivity.class,
                new Intent(app, SearchCityActivity.class).putExtra("currentLocationCityName", "广州")
                        .putExtra("latitude", "23.1").putExtra("longitude", "113.2")).setup().get();
        RecyclerView hot = screen.findViewById(R.id.rv_hot_city);
        // The test waits for a non-empty hot-city adapter before checking that it holds exactly 6
        // cities.
        Fixtures.await(() -> hot.getAdapter().getItemCount() > 0);
        assertEquals(6, hot.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.et_search)).setText("州");
        // The search runs on the icon click; the query "州" must reach lucky-draw/fuzzy-query as
        // locationname, and two matches are expected.
        screen.findViewById(R.id.iv_search_icon).performClick();
        RecyclerView found = screen.findViewById(R.id.rv_search_result);
        Fixtures.await(() -> found.getAdapter().getItemCount() > 0);
        assertEquals(2, found.getAdapter().getItemCount());
        assertEquals("州", backend.lastRequest("lucky-draw/fuzzy-query").param("locationname"));

        // Measuring and laying out at 1080x1920 turns the adapter's rows into child views, so
        // getChildAt(0) is a row that can be clicked.
        found.measure(1080, 1920);
        found.layout(0, 0, 1080, 1920);
        found.getChildAt(0).performClick();
        // Picking the first row, 广州, must finish the screen with result code 5001, that name as
        // locationName, and type 3.
        assertTrue(screen.isFinishing());
        assertEquals(5001, shadowOf(screen).getResultCode());
        assertEquals("广州", shadowOf(screen).getResultIntent().getStringExtra("locationName"));
        assertEquals(3, shadowOf(screen).getResultIntent().getIntExtra("type", -1));
    }

    @Test
    public void humidityAndAirPressureShowAtOnceWhenAddedVisible() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HumidityFragment humidity = new HumidityFragment();
        AirPressureFragment pressure = new AirPressureFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, humidity).commitNow();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pressure).commitNow();
        // The values are set only after both adds have committed, so the views exist; humidity
        // goes through the pub_identify_humidity_percent format, while pressure is shown exactly
        // as given.
        humidity.setHumidityData("78%");
        pressure.setAirPressureData("1003 hPa");
        assertEquals(String.format(app.getString(R.string.pub_identify_humidity_percent), "78%"),
                ((TextView) humidity.getView().findViewById(R.id.tv_humidity_value)).getText().toString());
        assertEquals("1003 hPa", ((TextView) pressure.getView().findViewById(R.id.tv_air_pressure_value)).getText().toString());
    }
}
