/*
 * Shows weather readings for a location after a temperature measurement. On creation it binds
 * views, wires clicks, adds temperature, air pressure and humidity fragments into one container,
 * and requests a forecast for fixed starting coordinates. A successful response goes through
 * renderWeather, which sets the area label, passes values into each attached fragment and splits
 * the index entries between the banner and the detail dialog. The radio tabs pick which fragment
 * is visible by its position in the fragments list. Picking a city opens a search screen for a
 * result, and onActivityResult uses the returned type and the stored name or id to decide whether
 * to request again.
 */
package app.identify.camera.module.camera.weather.temperature;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import metadata.annotations.NotNull;
import app.history.WeatherApi;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.model.IndexItem;
import app.model.WeatherResponse;
import app.identify.adapter.WeatherIndexAdapter2;
import app.identify.ui.AirPressureFragment;
import app.identify.ui.HumidityFragment;
import app.identify.ui.TemperatureFragment;
import app.location.permission.WeatherIndexDialog;
import app.services.RequestService;
import app.util5.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureResultActivity extends BaseToolbarActivity {

    private static final String TAG_NAME = "TemperatureResult";

    private ImageView backView;
    private TextView areaView;
    private TextView changeView;
    private RadioGroup tabGroup;
    private RadioButton thermometerRadio;
    private RadioButton airPressureRadio;
    private RadioButton humidityRadio;
    private FrameLayout fragmentContainer;
    private Banner indexBanner;
    private TextView remeasureView;

    /**
     * Starting coordinates used for the first request and passed to the city picker; a coordinate
     * pick with non-empty values replaces both.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    /**
     * Name from the last coordinate pick that caused a reload; it stays null until one, and later
     * coordinate picks are compared against it.
     */
    private String cityName;
    /**
     * Written from each rendered response and from id picks, then compared with the next id pick
     * to skip a repeated request.
     */
    private String locationId;

    private WeatherIndexAdapter2 indexAdapter;

    private TemperatureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;

    private HumidityFragment humidityFragment;
    private List<Fragment> fragments;

    private List<IndexItem> indexList;
    private List<IndexItem> indexListPreview;
    private WeatherResponse weatherData;
    private boolean needsReload = false;

    /**
     * Set true by an id pick so that the next coordinate pick reloads even when its name equals
     * cityName; cleared when that reload happens.
     */
    private boolean cityChanged = false;

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // Views must be bound first, because the listeners and init both use the fields set here.
        bindViews();
        setListeners();
        init();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        areaView = findViewById(R.id.tv_area);
        changeView = findViewById(R.id.tv_change);
        tabGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);

        fragmentContainer = findViewById(R.id.fl_container);

        indexBanner = findViewById(R.id.weather_index_banner);
        remeasureView = findViewById(R.id.tv_remeasure);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClicked());

        QfqFunctionUtil.setClickEvent(changeView, () -> onChangeClicked());
        QfqFunctionUtil.setClickEvent(areaView, () -> onAreaClicked());
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group != null) {
                    // Gives the checked radio button 18 text size and every other radio child 16,
                    // so only the selected tab stands out.
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View view = group.getChildAt(i);
                        if (view instanceof RadioButton) {
                            RadioButton button = (RadioButton) view;
                            if (button.getId() == checkedId) {
                                button.setTextSize(18.0f);
                            } else {
                                button.setTextSize(16.0f);
                            }
                        }
                    }
                }

                // Maps the checked id to an index into fragments, whose order in init is
                // temperature, air pressure, humidity; an unmatched id stays -1 and the bounds
                // check skips showHide.
                int position = -1;
                if (checkedId == R.id.rb_thermometer) {
                    position = 0;
                } else if (checkedId == R.id.rb_air_pressure) {
                    position = 1;
                } else if (checkedId == R.id.rb_humidity) {
                    position = 2;
                }

                if (position != -1 && fragments != null && position < fragments.size()) {
                    FragmentUtils.showHide(position, fragments);
                }
                QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickTab").send();
            }
        });

        QfqFunctionUtil.setClickEvent(remeasureView, () -> onRemeasureClicked());
    }

    private void init() {

        // indexList is still null at this point; renderWeather later fills it and hands it to the
        // adapter through setDatas.
        indexAdapter = new WeatherIndexAdapter2(indexList);
        indexBanner.setAdapter(indexAdapter);
        indexAdapter.setListener(new WeatherIndexAdapter2.ClickListener() {
            @Override
            public void onClick() {
                showWeatherIndexDialog();
            }
        });

        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "resultPge").send();

        if (temperatureFragment == null) {
            temperatureFragment = new TemperatureFragment();
        }

        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }

        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }

        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Clearing before adding keeps exactly three entries in the fixed order that the tab
        // positions depend on.
        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);

        // Adds all three fragments to the container and shows index 0, the temperature fragment,
        // which matches the thermometer tab.
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);

        showLoading();
        // Only this first request passes isDefLocation as true, which makes renderWeather prefix
        // the area label and prefer the city name.
        requestWeather(null, null, null, latitude, longitude, true);
    }

    private void onBackClicked() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickback").send();
        returnToMeasureActivity();
    }

    private WeatherIndexDialog weatherIndexDialog;

    private void showWeatherIndexDialog() {

        // One dialog instance is created lazily and reused for every banner tap.
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialog();
        }

        // Returns when the fragment manager is destroyed or the dialog is already added, so
        // repeated taps cannot add the same dialog twice.
        if (getSupportFragmentManager().isDestroyed() || weatherIndexDialog.isAdded()) {
            return;
        }

        weatherIndexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", indexListPreview);
    }

    private void onChangeClicked() {
        openCityPicker();
    }

    private void onAreaClicked() {
        openCityPicker();
    }

    private void onRemeasureClicked() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "remeasureTemper").send();
        returnToMeasureActivity();
    }

    private void openCityPicker() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "changeCity").send();
        // Request code 5000 is the value onActivityResult checks; the current name and coordinates
        // go along to the search screen.
        Intent intent = new Intent(this, SearchCityActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", cityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5000);
    }

    private void reloadWeather(String locationId, String area, String location, String latitude, String longitude) {
        // Every reload passes false, so a picked location never gets the default-city prefix.
        requestWeather(locationId, area, location, latitude, longitude, false);
    }

    private void requestWeather(String locationId, String area, String location, String latitude, String longitude,  boolean isDefLocation) {
        // On error the loading view is hidden and a non-empty message is toasted; on success a
        // non-null response is stored and rendered, and loading is hidden even when the response
        // is null.
        WeatherApi.getInstance().fetchForecast(locationId, area, location, latitude, longitude, new RequestService.ResponseCallback<WeatherResponse>() {
            @Override
            public void onError(String msg) {
                hideLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastHelper.showToast(msg);
                }
            }

            @Override
            public void onSuccess(WeatherResponse response) {
                if (response != null) {
                    weatherData = response;
                    renderWeather(isDefLocation);
                }
                hideLoading();
            }

            @Override
            public Class<WeatherResponse> getClazz() {
                return WeatherResponse.class;
            }
        });
    }

    /**
     * Back and remeasure both use this; finish closes this screen after the measure screen is
     * started.
     */
    private void returnToMeasureActivity() {
        Intent intent = new Intent(this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    private void renderWeather(boolean isDefLocation) {
        if (weatherData != null) {
            // locationId is overwritten from each response, so a later id pick is compared against
            // the id of the last rendered forecast.
            locationId = weatherData.getLocationId();

            // For the default request the label is the prefix plus the city, or the area if the
            // city is empty; for a picked location it is the area, or the location name if the
            // area is empty. If both are empty, only the prefix or nothing is shown.
            StringBuilder areaLabel = new StringBuilder();
            if (isDefLocation) {
                areaLabel.append("默认城市：");
            }
            if (weatherData.getResult() != null) {

                    if (isDefLocation) {
                        if (!StringUtils.isEmpty(weatherData.getResult().getCity())) {
                            areaLabel.append(weatherData.getResult().getCity());
                        } else if (!StringUtils.isEmpty(weatherData.getResult().getArea())) {
                            areaLabel.append(weatherData.getResult().getArea());
                        }
                    } else {
                        if (!StringUtils.isEmpty(weatherData.getResult().getArea())) {
                            areaLabel.append(weatherData.getResult().getArea());
                        } else if (!StringUtils.isEmpty(weatherData.getLocationName() )) {
                            areaLabel.append(weatherData.getLocationName());
                        }
                    }

                areaView.setText("" + areaLabel.toString());
                // Each fragment is updated only when it is attached, so a fragment not yet added
                // does not receive this response's value.
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperature(weatherData.getResult().getTemperature());
                }
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setAirPressureData(weatherData.getResult().getAir_press());
                }

                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.setHumidityData(weatherData.getResult().getHumidity());
                }
            }

            // The real-feel value comes from a nested chain of facts, data and condition; each
            // level must be non-null before it is read.
            if (weatherData.getWeatherFacts() != null && weatherData.getWeatherFacts().getData() != null && weatherData.getWeatherFacts().getData().getCondition() != null) {
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setBodyFeeling(weatherData.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {
                temperatureFragment.setBodyFeeling(null);
            }
        }

        if (weatherData != null && weatherData.getResult() != null) {
            if (weatherData.getResult().getIndex() != null) {

                List<IndexItem> indexItemList = new ArrayList<>();
                // Copies each map key into its item so items know their own key; null values are
                // skipped for setKey but still added, and the order follows the map's iteration
                // order.
                for (Map.Entry<String, IndexItem> entry : weatherData.getResult().getIndex().entrySet()) {
                    IndexItem myItem = entry.getValue();
                    if (myItem != null) {
                        myItem.setKey(entry.getKey());
                    }
                    indexItemList.add(myItem);
                }

                if (indexList == null) {
                    indexList = new ArrayList<>();
                }
                indexList.clear();

                if (indexListPreview == null) {
                    indexListPreview = new ArrayList<>();
                }
                indexListPreview.clear();

                // The banner shows the first three items, the dialog up to seven
                for (int i = 0; i < indexItemList.size(); i++) {
                    if (i < 3) {
                        indexList.add(indexItemList.get(i));
                    }
                    // With ten entries, i = 0 to 2 go into both lists, 3 to 6 go only into the
                    // preview, and at i = 7 the loop breaks before adding, leaving 3 and 7 items.
                    if (i >= 7) {
                        break;
                    }
                    indexListPreview.add(indexItemList.get(i));
                }

                if (indexAdapter != null) {
                    // setDatas swaps in the refreshed list, and notifyDataSetChanged makes the
                    // banner redraw its pages.
                    indexAdapter.setDatas(indexList);
                    indexAdapter.notifyDataSetChanged();
                }
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker request 5000 that come back with result code 5001 and data
        // are handled; missing int extras read as -1.
        if (requestCode == 5000 && resultCode == 5001 && data != null) {
            int pickedType = data.getIntExtra("type", -1);
            int pickedLocationId = data.getIntExtra("locationId", -1);
            String locationName = data.getStringExtra("locationName");
            String lat = data.getStringExtra("latitude");
            String lng = data.getStringExtra("longitude");

            // Type 1 is a pick by coordinates; types 2 and 3 are picks by location id.
            if (pickedType == 1) {
                if (!StringUtils.isEmpty(lat) && !StringUtils.isEmpty(lng)) {
                    latitude = lat;
                    longitude = lng;
                    // Because cityName starts null, the first coordinate pick with non-empty
                    // coordinates always stores its name and reloads.
                    if (StringUtils.isEmpty(cityName)) {
                        cityName = locationName;
                        reloadWeather(null, null, null, latitude, longitude);
                    } else {
                        // An empty picked name leaves the coordinates updated but triggers no
                        // request.
                        if (!StringUtils.isEmpty(locationName)) {
                            // A coordinate pick reloads only when its name differs from the stored
                            // city name or when the last pick was by id. Each such reload stores
                            // the picked name, so later names are compared against the latest one.
                            if (!cityName.equals(locationName) || cityChanged) {
                                cityChanged = false;
                                cityName = locationName;
                                reloadWeather(null, null, null, latitude, longitude);
                            }
                        }
                    }
                }
            } else if (pickedType == 2 || pickedType == 3) {

                // A locationId of -1 means the extra was absent, so nothing is requested.
                if (pickedLocationId != -1) {
                    if (StringUtils.isEmpty(locationId)) {
                        locationId = "" + pickedLocationId;
                        cityChanged = true;
                        reloadWeather(locationId, locationName, null, null, null);
                    } else {
                        // The stored id is a string, so the picked int is concatenated for the
                        // comparison; for example, stored "101" and picked 101 give "101", and the
                        // method returns with no request and cityChanged unchanged.
                        if (locationId.equals("" + pickedLocationId)) {
                            return;
                        }
                        locationId = "" + pickedLocationId;
                    }

                    // Marks that the current city came from an id pick, so the next coordinate
                    // pick reloads even when its name matches cityName.
                    cityChanged = true;
                    reloadWeather(locationId, locationName, null, null, null);
                }
            }
        }
    }
}
