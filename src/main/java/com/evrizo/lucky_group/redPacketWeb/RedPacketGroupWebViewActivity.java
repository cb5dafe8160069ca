/*
 * Shows a web page inside an ad-hosting activity and runs the page's JavaScript bridge. Back
 * presses and the back key first step back through the WebView history, and only close the
 * activity when there is nothing to go back to. Bridge callbacks are routed to page loading,
 * closing and ad handling. Location permission and GPS results are checked through the AdLoader
 * singleton, which then either reports a denial reason or starts a location request. Feed and
 * banner ad views are swapped in the content root under a lock.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.fragment.AdActivity;
import app.ads8.AdInfo;
import app.core3.WindowResizeHelper;
import app.util7.EventListener;
import app.webbridge.RedPacketBridge;
import metadata.annotations.NonNullMarker;
import app.model.AiCartoonHistory;
import app.loader.AdLoader;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;

@Deprecated
public class RedPacketGroupWebViewActivity extends AdActivity {

  /**
   * Attached in onCreate and released in onDestroy, which checks for null first.
   */
  private WindowResizeHelper adManager2;

  // webView的地址是否有上级页面昵
  private boolean fromWeb = false;

  private BannerAdvertView bannerView;

  private FeedAdvertView feedView;

  /**
   * Guards updateAdvert so that two calls cannot interleave their remove and add steps on the
   * shared view fields.
   */
  private Object lock2 = new Object();

  /**
   * Main-looper handler used by scheduleBackPress. Its pending posts are cleared in onDestroy, so
   * no queued back press runs after destruction.
   */
  private Handler handler5;

  /**
   * Goes back in the WebView history when it can. The default back handling runs only when there
   * is no WebView or no history left.
   */
  @Override public void onBackPressed() {
    WebView webView = getWebView();
    if (webView != null) {
      if (webView.canGoBack()) {
        webView.goBack();
        return;
      }
    }
    super.onBackPressed();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must exist before scheduleBackPress is called, because that method posts to it without a
    // null check.
    handler5 = new Handler(Looper.getMainLooper());
    if(getIntent() != null){
      // Defaults to false when the extra is absent.
      fromWeb = getIntent().getBooleanExtra("fromweb",false);
    }

    this.adManager2 = WindowResizeHelper.attach(this);
  }

  @Override public void onDestroy() {
    if(handler5 != null){
      handler5.removeCallbacksAndMessages(null);
    }
    if (adManager2 != null) {
      adManager2.release();
    }
    super.onDestroy();
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Applies the same history-first rule as onBackPressed. Returning true consumes the key, so
    // the activity stays open.
    if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控/拦截/屏蔽返回键
      // 当WebView能后退的时候就执行更新WebView历史记录的操作
      WebView webView = getWebView();
      if (webView != null) {
        if (webView.canGoBack()) {
          webView.goBack();
          //拦截按键
          return true;
        }
      }
      //退出页面
      return super.onKeyDown(keyCode, event);
    }
    //传递给父类
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each handled code either reports a denial reason and returns, or starts a location request.
    // Code 10012 checks the permission and then GPS, while 10011 checks only GPS. Other codes are
    // ignored.
    switch (requestCode) {
      // location permission
      case 10010:
        if(!AdLoader.getInstance().hasLocationPermission(this)) {
          AdLoader.getInstance().reportDenied("PERMISSION_DENIED");
          return;
        }
        registerPermissionCallback();
        break;
      // location permission, then GPS
      case 10012:
        if(!AdLoader.getInstance().hasLocationPermission(this)) {
          AdLoader.getInstance().reportDenied("PERMISSION_DENIED");
          return;
        }
        if(!AdLoader.getInstance().isGpsEnabled(this)){
          AdLoader.getInstance().reportDenied("GPS_DENIED");
          return;
        }
        registerPermissionCallback();
        break;
      // GPS settings
      case 10011:
        if(!AdLoader.getInstance().isGpsEnabled(this)){
          AdLoader.getInstance().reportDenied("GPS_DENIED");
          return;
        }
        registerPermissionCallback();
        break;
    }
  }

  @Override public void registerJsInterfaces() {
    super.registerJsInterfaces();
    // onFail hands its message to loadPage, which only runs strings that start with "javascript:".
    // onComplete closes the page, onLoad forwards the ad info and onStart marks an ad as showing.
    // The page must call the bridge by the name given here.
    getWebView().addJavascriptInterface(new RedPacketBridge(this, new EventListener() {
      @Override public void onFail(String msg) {
        loadPage(msg);
      }

      @Override public void onComplete() {
        closePage();
      }

      @Override public void onLoad(AdInfo o) {
        handleAdEvent(o);
      }

      @Override public void onStart() {
        markAdShowing();
      }
    }), "DRQFQ");
  }

  private void superOnBackPressed(){
    super.onBackPressed();
  }

  public void scheduleBackPress(){
    // Runs the activity's default back handling on the UI thread at a later loop pass, skipping
    // the WebView history step in onBackPressed.
    handler5.post(() -> superOnBackPressed());
  }

  @Override
  public void loadPage(final String url) {
    // Null, empty or non-"javascript:" strings are ignored, so a bridge message can never navigate
    // the page. The load is posted to the WebView so that it runs on its UI thread.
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

  public void updateAdvert(AiCartoonHistory data) {
    synchronized (lock2) {
      ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
      if (viewGroup == null) return;
      // Each kind keeps at most one view. For example, a "feed" entry with hidden=false removes
      // any old feed view and adds a new one, while hidden=true only removes the old one. Any
      // other kind leaves both views untouched.
      switch (data.kind) {
        case "feed":
          if (feedView != null) {
            viewGroup.removeView(feedView);
            feedView = null;
          }
          if (!data.hidden) {
            feedView = new FeedAdvertView(this, data);
            viewGroup.addView(feedView);
          }
          break;
        case "banner":
          if (bannerView != null) {
            viewGroup.removeView(bannerView);
            bannerView = null;
          }
          if (!data.hidden) {
            bannerView = new BannerAdvertView(this, data);
            viewGroup.addView(bannerView);
          }
          break;
      }
    }
  }

  private void registerPermissionCallback() {
    AdLoader.getInstance().requestLocation(this);
  }

  @Override public void onRequestPermissionsResult(int requestCode,
      @NonNull @NonNullMarker String[] permissions, @NonNull @NonNullMarker int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // For 10012, when permission is granted but GPS is off, AdLoader is asked to request with code
    // 10011. That code is then handled by the GPS-only branch of onActivityResult.
    switch (requestCode) {
      case 10010:
        if (!AdLoader.getInstance().hasLocationPermission(this)) {
          AdLoader.getInstance().reportDenied("PERMISSION_DENIED");
        } else {
          registerPermissionCallback();
        }
        break;
      case 10012:
        if (!AdLoader.getInstance().hasLocationPermission(this)) {
          AdLoader.getInstance().reportDenied("PERMISSION_DENIED");
        } else {
          if (!AdLoader.getInstance().isGpsEnabled(this)) {
            // ask the user to turn on GPS
            AdLoader.getInstance().requestPermission(this, 10011);
            return;
          }
          registerPermissionCallback();
        }
    }
  }
}
