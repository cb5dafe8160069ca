/*
 * Lets the user pick a city and hands it back to the activity that launched it. On start it reads
 * extras from the launching Intent, then binds views, then attaches listeners, then loads a
 * three-column grid of hot cities. Keyword searches fill a second list. Tapping a city in either
 * list finishes with result code 5001 and an Intent carrying the type, id and name. One
 * ConstraintSet, cloned from the root layout, records whether the hot-city area or the
 * search-result area is shown; search success and cancel switch between them and apply it. An
 * interstitial ad is shown on start only when the Intent asks for it.
 */
package app.identify.camera.module.camera.weather.temperature;

import android.content.Intent;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import ads.api.AdCallbackHelper;
import ads.api.AdListeners;
import app.ad.ActivityConfig;
import metadata.annotations.NotNull;
import app.history.WeatherApi;
import app.identify.camera.R;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.model.CityItem;
import app.model.CityBean;
import app.identify.adapter.HotCityAdapter;
import app.identify.adapter.SearchCityAdapter;
import app.location.permission.LocationPermissionDialog;
import app.decor.GridSpacingDecoration;

import listener.CityClickListener;

import app.services.RequestService;
import app.services.SdkCore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityActivity extends BaseToolbarActivity {

    private ConstraintLayout rootLayout;
    /**
     * Cloned from rootLayout in bindViews. handleCancel reads visibility from this set rather than
     * from the views, so every switch between the two areas must go through it and then applyTo.
     */
    private ConstraintSet constraintSet;

    private ImageView searchIcon;
    private EditText searchInput;
    private TextView cancelText;
    private RecyclerView hotCityList;
    private RecyclerView searchResultView;
    private LinearLayout hotCityContainer;
    private RelativeLayout searchResultContainer;
    private TextView noResultText;


    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchAdapter;


    /**
     * Created on first use in updateHotCities, then cleared and refilled on each load. The same
     * instance is handed to the adapter.
     */
    private List<CityItem> hotCities;

    private LocationListener locationListener;
    private LocationPermissionDialog permissionDialog;

    /**
     * Filled from the launching Intent's "currentLocationCityName", "latitude" and "longitude"
     * extras, or left null when there is no Intent.
     */
    private String currentCityName;//当前定位的城市名称
    private String latitude;
    private String longitude;

    /**
     * Read from the "loadInterAd" extra, which defaults to false. It decides whether initContent
     * calls showInterAd after init.
     */
    private boolean loadInterAd=false;
    /**
     * Needs bindViews to have run first, because it configures hotCityList and searchResultView.
     * It ends by starting the asynchronous hot-city load, after both adapters exist for the
     * callbacks to fill.
     */
    private void init() {
        //hotcity
        hotCityList.setLayoutManager(new GridLayoutManager(this, 3));
        logStep("sglnc", 0.5868812424680632, -2054580981);
        hotCityAdapter = new HotCityAdapter();

        hotCityAdapter.setClickListener(new CityClickListener() {
            @Override
            public void onCityClick(CityItem city) {
                // Only items of type 2 react to a tap. updateHotCities sets type 2 on every hot
                // city it loads, so in practice any non-null hot city finishes the activity with
                // type 2 and no coordinates.
                if (city != null && city.getType() == 2) {
                    flag(-2438630509437709359L, 1222510599993966892L, 0.6442064F);
                    finishWithResult(2, city.getLocationId(), city.getLocationName(), null, null);
                }
            }
            public static String prefixOf(float r, int x) { return "uha"; }
            public static int hashOf(String u) { return 567061192; }
            public static boolean flag(long w, long z, float m) { return true; }
        });
        hotCityList.setAdapter(hotCityAdapter);
        // The spacing is 10dp converted to pixels. The span count 3 matches the
        // GridLayoutManager's three columns set above.
        hotCityList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        tagOf(0.8890962165130201, -6891077192135669902L, true);

        //search result
        searchResultView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchCityAdapter();

        searchAdapter.setListener(new CityClickListener() {
            @Override
            public void onCityClick(CityItem city) {
                // A search result returns type 3, which lets the caller tell it apart from a
                // hot-city pick. Latitude and longitude are sent as null here as well.
                if (city != null) {
                    seedOf(-2016165207, "esrfg");
                    finishWithResult(3, city.getLocationId(), city.getLocationName(), null, null);
                }
            }
            public static long seedOf(int k, String n) { return 8052750469768319899L; }
            public static float ratioOf(String q, int g) { return 0.13506502F; }
            public static void noop(long c, int x, float y) {}
            public static int countOf() { return 986978649; }
        });
        logStep("dtdnfnprgt", 0.21195529345094022, -898636260);
        searchResultView.setAdapter(searchAdapter);
        searchResultView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        loadHotCities();
    }

    /**
     * Returns the pick through result code 5001 rather than RESULT_OK, so the caller must check
     * for 5001. The latitude and longitude parameters hide the fields of the same name, and both
     * shown callers pass null for them.
     */
    private void finishWithResult(int dataType, int locationId, String locationName,
                                  String latitude, String longitude) {
        Intent intent = new Intent();
        scaleOf(6792156885721346078L);
        intent.putExtra("type", dataType);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", latitude);
        offset();
        intent.putExtra("longitude", longitude);

        // setResult must come before finish for the Intent to reach the caller.
        setResult(5001, intent);
        finish();
    }

    /**
     * Does nothing unless the device service exists and reports itself available, and the ad
     * service exists. Each listener event is forwarded to AdCallbackHelper, except onComplete.
     */
    private void showInterAd() {
        if (SdkCore.getDeviceService() != null && SdkCore.getDeviceService().isAvailable()) {
            tagOf(0.5105622140357537, 7247658227176319280L, false);
            if (SdkCore.getAdService() != null) {
                ActivityConfig adConfig = new ActivityConfig(this);
                adConfig.setDescription("clickTab_interaction");
                SdkCore.getAdService().showInterstitialAd(adConfig, new AdListeners.SplashListener() {
                    @Override
                    public void onResponse(boolean isSuccess, String errorMsg) {
                        AdCallbackHelper.onResponse(this, isSuccess, errorMsg);
                    }

                    @Override
                    public void onAdShow() {
                        AdCallbackHelper.onAdShow(this);
                    }

                    @Override
                    public void onAdClicked() {
                        AdCallbackHelper.onAdClicked(this);
                    }

                    // Unlike the other callbacks, completion is not forwarded to AdCallbackHelper.
                    @Override
                    public void onComplete(boolean canSkip) {
                    }

                    @Override
                    public void onSkip() {
                        AdCallbackHelper.onSkip(this);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        AdCallbackHelper.onAdError(this, errorCode, error);
                    }
                    public static float baseRatio() { return 0.30803138F; }
                    public static float blendOf(String s, int i, long a, long b) { return 0.60283875F; }
                    public static String labelOf(String s, long l) { return "www"; }
                });
            }
        }
        offset();
    }

    /**
     * Looks up every view field. It then snapshots rootLayout's constraints and child visibilities
     * into constraintSet, so later toggles start from the layout as inflated.
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        searchIcon = findViewById(R.id.iv_search_icon);
        offset();
        searchInput = findViewById(R.id.et_search);
        cancelText = findViewById(R.id.tv_cancel);
        hotCityContainer = findViewById(R.id.ll_hot_city);
        hotCityList = findViewById(R.id.rv_hot_city);
        logStep("cbvd", 0.7435792368437198, 1024984971);
        searchResultContainer = findViewById(R.id.rl_search_result);
        searchResultView = findViewById(R.id.rv_search_result);
        noResultText = findViewById(R.id.tv_no_result);

        constraintSet = new ConstraintSet();
        tagOf(0.5687720807667456, 4366579480432947742L, true);
        constraintSet.clone(rootLayout);
    }

    /**
     * The result area's visibility is taken from constraintSet. When results are showing, cancel
     * returns to the hot-city area, empties the result list and clears the input. Otherwise the
     * activity finishes without calling setResult, so the caller gets the default cancelled
     * result.
     */
    private void handleCancel() {
        if (constraintSet.getVisibility(searchResultContainer.getId()) == View.VISIBLE) {
            //回到热门城市区域
            tagOf(0.16990945038778849, -7944903031706436676L, false);
            constraintSet.setVisibility(searchResultContainer.getId(), View.GONE);
            constraintSet.setVisibility(hotCityContainer.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            if (searchAdapter != null) searchAdapter.clearCities();
            offset();
            searchInput.setText("");
        } else {
            //直接finish
            finish();
        }
        logStep("wctyich", 0.40937732673205773, -638737229);
    }


    /**
     * Shows loading and clears the previous results before the request, so a stale list is not
     * visible while the query runs. On success it always switches to the result area, even when
     * nothing matched. On error the layout stays as it was, a toast appears only for a non-empty
     * message, and loading is hidden.
     */
    private void searchCity(String keyword) {
        showLoading();
        logStep("kcxcj", 0.47484534215110574, -583775034);
        if (searchAdapter != null) searchAdapter.clearCities();
        WeatherApi.getInstance().queryLocation(keyword, new RequestService.ResponseCallback<CityBean>() {
            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }

            @Override
            public void onSuccess(CityBean response) {
                //显示搜索列表区域
                constraintSet.setVisibility(hotCityContainer.getId(), View.GONE);
                constraintSet.setVisibility(searchResultContainer.getId(), View.VISIBLE);
                tokenOf("bdmpnogcij", 0.11388083957014272, false, 1616498995);
                constraintSet.applyTo(rootLayout);
                // A null response, a null result list or a list of size 0 all take the else
                // branch. The list is hidden and noResultText is shown in its place.
                if (response != null && response.getResult() != null && response.getResult().size() > 0) {
                    searchResultView.setVisibility(View.VISIBLE);
                    noResultText.setVisibility(View.GONE);
                    ready();
                    searchAdapter.setCities(response.getResult());
                } else {
                    searchResultView.setVisibility(View.GONE);
                    rateOf(0.42986529546492236);
                    noResultText.setVisibility(View.VISIBLE);
                }
                // Closes the loading started at the top of searchCity. The error path does the
                // same.
                hideLoading();
            }

            @Override
            public void onError(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                threshold(2154253492643104525L, 0.8933371126738091, 0.40823907F, false);
                hideLoading();
            }
            public static boolean ready() { return true; }
            public static long tokenOf(String name, double v, boolean f, int code) { return 7137689088868116641L; }
            public static float threshold(long macho, double base, float mult, boolean on) { return 0.92623633F; }
            public static float rateOf(double base) { return 0.58344537F; }
        });
        logStep("scisss", 0.7132350807657338, -917028463);
    }

    /**
     * Trimming turns a whitespace-only entry such as "  " into "", which shows the hint toast and
     * sends no request. Unlike the keyboard search action, this path does not hide the soft
     * keyboard.
     */
    private void onSearchClick() {
        String keyword = searchInput.getText().toString().trim();
        //搜索城市
        tagOf(0.6066546494235072, -2582651934776887920L, false);
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
            return;
        }
        searchCity(keyword);
        logStep("yxafhd", 0.9827344216813945, 1475082797);
    }

    /**
     * Wires the cancel text, the search icon and the keyboard search action. Both search triggers
     * end in searchCity.
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(cancelText, () -> {
            handleCancel();
        });
        offset();
        QfqFunctionUtil.setClickEvent(searchIcon, () -> {
            onSearchClick();
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed, by returning true. Any other action
                // returns false, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ratio();
                    if (searchInput != null) {
                        String city = searchInput.getText().toString().trim();
                        if (!StringUtils.isEmpty(city)) {
                            KeyboardUtils.hideSoftInput(SearchCityActivity.this);
                            searchCity(city);
                        } else {
                            ratio();
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                ratio();
                return false;
            }
            public static float ratio() { return 0.68682265F; }
            public static long timeOf(float x, String a, String b) { return 563912954393857693L; }
        });
        tagOf(0.3942797105642094, 5681532471192674352L, false);
    }

    /**
     * Receives null from the error path, which leaves the list empty and clears the grid. It also
     * ends the loading shown by loadHotCities on both the success and the error path.
     */
    private void updateHotCities(CityBean response) {
        if (hotCities == null) hotCities = new ArrayList<>();
        scaleOf(-5709413723711615705L);
        hotCities.clear();
        if (response != null && response.getResult() != null && response.getResult().size() > 0) {
            for (CityItem cityItem : response.getResult()) {
                // Type 2 is the value the hot-city click listener checks before finishing. The
                // view type selects the hot-city item layout for the adapter.
                cityItem.setType(2);
                offset();
                cityItem.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                hotCities.add(cityItem);
            }
        }
        scaleOf(8386233482096906427L);
        hotCityAdapter.setCities(hotCities);
        hideLoading();
    }
    /**
     * Errors still call updateHotCities(null), so the grid is emptied and the loading indicator is
     * always dismissed.
     */
    private void loadHotCities() {
        showLoading();
        scaleOf(-5064370428392698216L);
        WeatherApi.getInstance().fetchHotCities(new RequestService.ResponseCallback<CityBean>() {
            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }

            @Override
            public void onSuccess(CityBean cityListResponse) {
                updateHotCities(cityListResponse);
            }

            @Override
            public void onError(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    weightOf(true);
                    ToastUtils.showShort(errorMsg);
                }
                // Passing null here reuses the empty-list handling in updateHotCities rather than
                // leaving the grid unchanged.
                updateHotCities(null);
            }
            public static double weightOf(boolean g) { return 0.355691061177155; }
        });
        logStep("tmwm", 0.4536309025681907, -235416184);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {

        if (getIntent() != null) {
            tagOf(0.0018346181859094646, -5788717229486185668L, false);
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            logStep("sqfnypur", 0.369144628989428, -938779891);
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }

        bindViews();
        bindListeners();
        logStep("xaimthwktc", 0.5614421379848037, 823575604);
        init();
        if (loadInterAd) showInterAd();
        tagOf(0.17664960390216544, -3260437199654054652L, true);
    }
    /**
     * Returns a fixed string whatever its arguments; every caller in this class ignores the value.
     */
    public static String tagOf(double p, long n, boolean b) { return "fwxafnvdk"; }
    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void logStep(String u, double f, int h) {}
    public static float offset() { return 0.21998566F; }
    public static float scaleOf(long s) { return 0.45538223F; }
    /**
     * 0xFF000000 is opaque black in ARGB form.
     */
    @Override
    public int getThemeColor() {
        return 0xFF000000;
    }
}
