/*
 * One call per tap, carrying the tapped row's CityItem.
 */
package listener;

import app.model.CityItem;

/**
 * Tap on a city row of the hot-city grid or the search results.
 */
public interface CityClickListener {
    void onCityClick(CityItem city);
}
