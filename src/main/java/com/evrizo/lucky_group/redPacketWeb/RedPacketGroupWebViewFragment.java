/*
 * Fragment counterpart of the red-packet web page, hosting a com.tencent.smtt WebView. newInstance
 * packs the page URL and an optional JSON page config into the fragment's arguments.
 * ensureUrlObserver creates an observer once and posts its registration with AdLoader. Each value
 * that observer receives is pushed into the page as a getLocationAddress call. Bridge callbacks
 * are routed to script loading, going back and ad handling. Feed and banner ad views are attached
 * to the parent fragment's root view, and permission and GPS results follow the same check, report
 * or request pattern through AdLoader.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.ad.fragment.AdFragment;
import app.ads8.AdInfo;
import app.util7.EventListener;
import app.webbridge.RedPacketBridge;
import metadata.annotations.NonNullMarker;
import app.model.AiCartoonHistory;
import app.loader.AdLoader;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;
import com.tencent.smtt.sdk.WebView;

import java.util.Locale;

import org.json.JSONObject;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

@Deprecated
public class RedPacketGroupWebViewFragment extends AdFragment {

  private FeedAdvertView feedView;

  private BannerAdvertView bannerView;

  /**
   * Main-looper handler created in onCreate. ensureUrlObserver posts the observer registration on
   * it, and onDestroy clears it, so a registration still queued at destruction never runs.
   */
  private Handler handler6;

  /**
   * Null until the first ensureUrlObserver call. It is created only once after that.
   */
  private Observer<String> urlObserver;

  /**
   * Serialises updateAdvertView so that remove and add steps on the shared view fields cannot
   * interleave.
   */
  private Object lock3 = new Object();

  private void onUrlChanged(String url) {
    pushLocationAddress(url);
  }

  private void requestGpsPermission() {
    AdLoader.getInstance().requestLocation(getContext());
  }

  public static RedPacketGroupWebViewFragment newInstance(QfqModuleConfig config) {
    Bundle args = new Bundle();
    args.putString("ext_webView_from_url", config.getUrl());
    // The ext config is stored only when its JSON is non-empty, so readers must treat the
    // page-config key as optional.
    String ext = QfqStringUtil.toJson(config.getExt());
    if (!TextUtils.isEmpty(ext)) {
      args.putString("ext_webView_pageconfig", ext);
    }
    RedPacketGroupWebViewFragment fragment = new RedPacketGroupWebViewFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each handled code either reports a denial reason and returns, or starts a location request.
    // 10012 checks the permission and then GPS, while 10011 checks only GPS.
    switch (requestCode) {
      // location permission
      case 10010:
        if(!AdLoader.getInstance().hasLocationPermission(getContext())) {
          AdLoader.getInstance().reportDenied("PERMISSION_DENIED");
          return;
        }
        requestGpsPermission();
        break;
      // location permission, then GPS
      case 10012:
        if(!AdLoader.getInstance().hasLocationPermission(getContext())) {
          AdLoader.getInstance().reportDenied("PERMISSION_DENIED");
          return;
        }
        if(!AdLoader.getInstance().isGpsEnabled(getContext())){
          AdLoader.getInstance().reportDenied("GPS_DENIED");
          return;
        }
        requestGpsPermission();
        break;
      // GPS settings
      case 10011:
        if(!AdLoader.getInstance().isGpsEnabled(getContext())){
          AdLoader.getInstance().reportDenied("GPS_DENIED");
          return;
        }
        requestGpsPermission();
        break;
    }
  }

  private void registerUrlObserver() {
    AdLoader.getInstance().registerObserver(this, urlObserver);
  }

  private RedPacketBridge jsBridge2;

  private void pushLocationAddress(final String address) {
    if(!TextUtils.isEmpty(address)) {
      final WebView webView = getWebView();
      if (webView != null) {
        // JSONObject.quote turns the address into a quoted, escaped JavaScript string. For
        // example, a"b becomes javascript:getLocationAddress("a\"b");, so quotes in the address
        // cannot break the call. An empty address sends nothing.
        String msg2 = "call js address2:" + address;
        webView.post(new Runnable() {
          @Override
          public void run() {
            // the address is passed as an escaped JS string literal
            webView.loadUrl(String.format(Locale.getDefault(), "javascript:%s(%s);", "getLocationAddress", JSONObject.quote(address)));
          }
        });
      }
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    handler6 = new Handler(Looper.getMainLooper());
  }

  @Override public void onDestroy() {
    // Unregisters the observer before the handler is cleared and the fragment is torn down.
    AdLoader.getInstance().unregisterObserver(this);
    if(handler6 != null){
      handler6.removeCallbacksAndMessages(null);
    }
    super.onDestroy();
  }

  @Override public void onRequestPermissionsResult(int requestCode,
      @NonNull @NonNullMarker String[] permissions, @NonNull @NonNullMarker int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // For 10012, when permission is granted but GPS is off, this fragment asks AdLoader to request
    // code 10011. onActivityResult then checks that code for GPS only.
    switch (requestCode) {
      case 10010:
        if (!AdLoader.getInstance().hasLocationPermission(getContext())) {
          AdLoader.getInstance().reportDenied("PERMISSION_DENIED");
        } else {
          requestGpsPermission();
        }
        break;
      case 10012:
        if (!AdLoader.getInstance().hasLocationPermission(getContext())) {
          AdLoader.getInstance().reportDenied("PERMISSION_DENIED");
        } else {
          if (!AdLoader.getInstance().isGpsEnabled(getContext())) {
            // ask the user to turn on GPS
            AdLoader.getInstance().requestPermission(RedPacketGroupWebViewFragment.this, 10011);
            return;
          }
          requestGpsPermission();
        }
    }
  }

  @Override public void registerJsInterfaces() {
    super.registerJsInterfaces();
    // The bridge is kept in a field as well as registered. onFail goes to loadUrl2, which only
    // runs "javascript:" strings. onComplete goes back, onLoad forwards the ad info and onStart
    // sets a pending back.
    jsBridge2 = new RedPacketBridge(this, new EventListener() {
      @Override public void onFail(String msg) {
        loadUrl2(msg);
      }

      @Override public void onComplete() {
        goBack();
      }

      @Override public void onLoad(AdInfo o) {
        handleAdEvent(o);
      }

      @Override public void onStart() {
        setBackPending();
      }
    });
    getWebView().addJavascriptInterface(jsBridge2, "DRQFQ");
  }

  @Override
  public void loadUrl2(final String url) {
    // Null, empty or non-"javascript:" strings are ignored, so a bridge message cannot navigate
    // the page. The load is posted onto the WebView.
    if(!TextUtils.isEmpty(url) && url.startsWith("javascript:")) {
      final WebView webView = getWebView();
      if (webView != null) {
        webView.post(new Runnable() {
          @Override
          public void run() {
            webView.loadUrl(url);
          }
        });
      }
    }
  }

  public void ensureUrlObserver() {
    // A repeat call finds the observer already set and does nothing. The registration is posted to
    // the main-looper handler, so this method needs onCreate to have run and registers on a later
    // loop pass.
    if(urlObserver == null) {
      urlObserver = new Observer<String>() {
        @Override public void onChanged(String s) {
          onUrlChanged(s);
        }
      };
      handler6.post(new Runnable() {
        @Override public void run() {
          registerUrlObserver();
        }
      });
    }
  }

  public void notifyJsOnBack(){
    final WebView webView = getWebView();
    if (webView != null) {
      // Posts a call to the page's own onBack function, which the page must define.
      webView.post(new Runnable() {
        @Override
        public void run() {
          webView.loadUrl("javascript:onBack();");
        }
      });
    }
  }

  public void updateAdvertView(AiCartoonHistory data) {
    synchronized (lock3){
      // Attaches to the parent fragment's root view rather than this fragment's view, and returns
      // quietly when there is no parent or that root is not a ViewGroup.
      if (getParentFragment() == null) return;
      View rootView = getParentFragment().getView();
      ViewGroup viewGroup = null;
      if(rootView instanceof ViewGroup) {
        viewGroup = (ViewGroup) rootView;
      }
      if(viewGroup == null){
        return;
      }
      // Each kind keeps at most one view. A shown entry replaces the old view, a hidden one only
      // removes it, and other kinds change nothing.
      switch (data.kind) {
        case "feed":
          if (feedView != null) {
            viewGroup.removeView(feedView);
            feedView = null;
          }
          if (!data.hidden) {
            feedView = new FeedAdvertView(getActivity(), data);
            viewGroup.addView(feedView);
          }
          break;
        case "banner":
          if (bannerView != null) {
            viewGroup.removeView(bannerView);
            bannerView = null;
          }
          if (!data.hidden) {
            bannerView = new BannerAdvertView(getActivity(), data);
            viewGroup.addView(bannerView);
          }
          break;
      }
    }
  }
}
