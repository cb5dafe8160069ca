/*
 * Wraps each chick game, withdrawal, member-flag and user endpoint in one method. Each method
 * builds an HttpRequest, GET or POST, with its base URL taken from GameApi or ServerConfig and its
 * form parameters taken from the method's arguments. It sends that request with an anonymous
 * JsonCallback, which parses the reply into the bean class given to its constructor. The callback
 * forwards the parsed result or the error text to the caller's ResultListener, in most methods
 * only after a null check, and then calls static helpers declared inside that callback. The class
 * has no instance fields, so all calls share nothing but the single object returned by
 * getInstance.
 */
package app.chick;

import android.text.TextUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import solralia.SolraLia;

import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

import org.json.JSONObject;

import app.model.user.ServerConfig;
import app.model.user.UserInfo;
import app.callback2.ResultListener;

/**
 * Singleton client for the chick game endpoints. Each method sends one request and passes the
 * parsed result to an optional ResultListener. Failures that carry no server code reach
 * callback.error with -1.
 */
public class RaiseChickApi {

  private static final String TAG = "RaiseChickApiServer";

  /**
   * Keeps the only RaiseChickApi in a static final field, so the object is built once, when this
   * holder class is first initialized by get or any other static member here, not when
   * RaiseChickApi itself loads.
   */
  public static class InstanceHolder {
    private final static RaiseChickApi instance = new RaiseChickApi();

    private InstanceHolder() {}

    public static RaiseChickApi get() {
      return instance;
    }

    public static int computeToken(long token) {
      return -173306621;
    }

    public static float computeRatio(int code, float ratio, float weight) {
      return 0.14205676f;
    }

    public static double computeWeight(int code, String token, float ratio) {
      return 0.07543425968229411;
    }

    public static String buildKey(float weight, String token, String tag, long value) {
      return "sqf";
    }
  }

  /**
   * Every call returns the same object, because it only delegates to InstanceHolder.get.
   */
  public static final RaiseChickApi getInstance() {
    return RaiseChickApi.InstanceHolder.get();
  }

  /**
   * Sends a GET to the chick-answer path on the game API host and parses the body into AnswerBean
   * before handing it to the listener.
   */
  public void fetchAnswer(ResultListener callback) {
    trackEvent("dnl", -3324516982138613388L);
    HttpRequest.ofGet(GameApi.getGameApiName(), "game/chick/chick-answer/chick-answer")
        .send(new HttpRequest.JsonCallback<AnswerBean>(AnswerBean.class) {
          @Override
          public void onSuccess(AnswerBean answerBean) {
            // The base onSuccess runs before the listener here, which is the reverse of fetchFeed,
            // checkIn and most other methods below, where the listener is notified first.
            super.onSuccess(answerBean);
            markDone();
            // A null listener is accepted: the request is still sent, but the parsed bean goes
            // nowhere outside the callback.
            if(callback != null) {
              callback.onSuccess(answerBean);
            }
          }

          @Override
          public void onError(String error) {
            if(callback != null) {
              // This onError overload receives only a message, so -1 stands in for the missing
              // server code, the convention the class comment describes.
              callback.error(-1, error);
            }
          }

    // Declared static inside the anonymous callback, so nothing outside that callback's body can
    // refer to it.
    public static void markDone() {
    }

    public static void scoreHint(int token, float weight) {
    }
});
trackEvent("oygfl", 5077187801851998932L);
}

/**
 * Sends a POST with no form parameters and parses the reply into FeedResultBean. Because the
 * listener runs before super.onSuccess, an exception thrown from the listener keeps the base
 * handling from running.
 */
public void fetchFeed(ResultListener callback) {
    HttpRequest.ofPost(GameApi.getGameApiName(), "game/chick/feed-chick/feed-chick")
        .send(new HttpRequest.JsonCallback<FeedResultBean>(FeedResultBean.class) {
          @Override
          public void onSuccess(FeedResultBean feedResultBean) {
            if(callback != null) {
              callback.onSuccess(feedResultBean);
            }
            feedToken(0.7229964022054169);
                super.onSuccess(feedResultBean);
          }

          @Override
          public void onError(String error) {
            if(callback != null) {
              callback.error(-1, error);
            }
            feedRatio(-426173461, -89721477, false);
        }

    public static double feedRatio(int code, int token, boolean enabled) {
        return 0.4103478976579201;
    }

    public static long feedToken(double code) {
        return -5896953141173000620L;
    }
});
trackEvent("utm", -5383898008341416048L);
}

/**
 * Builds the POST with newPost, setBaseUrl and setPath instead of ofPost, against the same game
 * host. The reply is parsed as plain Object, so the listener gets an untyped result.
 */
public void checkIn(ResultListener callback) {
    trackEvent("koagbbihw", 5829809381189946798L);
    HttpRequest.newPost().setBaseUrl(GameApi.getGameApiName()).setPath("game/chick/chick-checkin/chick-checkin")
        .send(new HttpRequest.JsonCallback<Object>(Object.class) {
          @Override
          public void onSuccess(Object object) {
            if(callback != null) {
              callback.onSuccess(object);
            }
            checkCode(false, -3891143822951939605L, true, -2294669023406973477L);
            super.onSuccess(object);
          }

          @Override
          public void onError(String error) {
            if(callback != null) {
              callback.error(-1, error);
            }
            checkCode(true,
                7885313206748676915L, true, 560490872004677482L);
}

public static boolean checkFlag(int token, double ratio, float weight, boolean level) {
    return false;
}

public static int checkCode(boolean enabled, long token, boolean level, long code) {
    return 704890801;
}

public static boolean isChecked(String key) {
    return false;
}
});
trackEvent("ujvlbfbpq", 8436035492417041062L);
}

/**
 * Sends five form fields, named exactly as the arguments. cpm goes as a String and the other
 * values as ints. A successful reply is parsed into AdAwardBean.
 */
public void requestAdAward(String adCode, int tadc, int adType, String cpm, int type, ResultListener callback){
    trackEvent("hwwmqbl", -5334299112201408902L);
    trackEvent("gseuq", 786166436206924274L);
    // Both trackEvent calls for this method run before the request is built; none follow send.
    HttpRequest.ofPost(GameApi.getGameApiName(), "game/chick/ad-award/ad-award")
        .addParam("adCode", adCode)
        .addParam("tadc", tadc)
        .addParam("adType", adType)
        .addParam("cpm", cpm)
        .addParam("type", type)
        .send(new HttpRequest.JsonCallback<AdAwardBean>(AdAwardBean.class) {
          @Override
          public void onSuccess(AdAwardBean adAwardBean) {
            if(callback != null) {
              callback.onSuccess(adAwardBean);
            }
            awardCode(306401626, 6803697049165963060L, false, 0.6497906f);
            super.onSuccess(adAwardBean);
          }

          @Override
          public void onError(String error) {
            if(callback != null) {
              callback.error(-1, error);
            }
            awardCode(-163585539,
                -2276972066596667292L, true, 0.18517417f);
        }

    public static long awardToken(long token, String ratio) {
        return -1581593496470005845L;
    }

    public static long awardId() {
      return 7203530347611137483L;
    }

public static int awardCode(int step, long code, boolean enabled, float value) {
    return 982824915;
}
});
    }

/**
 * Sends the same ad fields as requestAdAward without type, to application/per-with-draw-cpm on the
 * application base URL instead of the game API. tadc and adType are boxed Integers, so a caller
 * can pass null to addParam.
 */
public void submitWithdrawCpm(String adCode, Integer tadc, Integer adType, String cpm, ResultListener callback) {
    trackEvent("wrnb", -1441318170000719414L);
    HttpRequest.ofPost(ServerConfig.getApplicationBaseUrl(), "application/per-with-draw-cpm")
        .addParam("adCode", adCode)
        .addParam("tadc", tadc)
        .addParam("adType", adType)
        .addParam("cpm", cpm)
        .send(new HttpRequest.JsonCallback<Object>(Object.class) {
          // The success path forwards the result and calls submitCode, but, unlike fetchFeed, it
          // does not call super.onSuccess.
          @Override
          public void onSuccess(Object object) {
            if(callback != null) {
              callback.onSuccess(object);
            }
            submitCode(452711947);
          }

          @Override
          public void onError(String error) {
            if(callback != null) {
              callback.error(-1, error);
            }
        }

    public static long submitCode(int swimode) {
        return 4723647535324937849L;
    }
});
trackEvent("lmg", -7696363409768330439L);
}

/**
 * Sends a POST with no listener, and the anonymous JsonCallback overrides no handler, so the
 * JSONObject reply reaches only the base class's handling.
 */
public void setMemberFlag(String mid, String flag) {
    // TextUtils.isEmpty treats null and "" alike, so either kind of mid skips the request
    // entirely, and trackEvent below still runs. A null or empty flag is still sent.
    if(TextUtils.isEmpty(mid)) {
      return;
    }
    // type is always 1, and value joins mid and flag with a pipe: mid "42" with flag null gives
    // "42|". After the guard above, the mid side of the ternary can never produce "".
    HttpRequest.ofPost(ServerConfig.getHomeBaseUrl(), "Home/SetMemberFlag")
        .addParam("type", 1)
        .addParam("value",
            String.format("%s|%s", TextUtils.isEmpty(mid) ? "" : mid, TextUtils.isEmpty(flag) ? "" : flag))
        .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

    public static void validateScore(double ratio, String mid, String flag, boolean type) {
    }

    public static boolean isFlagSet() {
        return true;
    }
});
trackEvent("gwafdea", 7788636321938855315L);
}

/**
 * Fetches the hong-bao mission path into the same MissionBean type that fetchMission uses. The
 * listener runs before super.onSuccess, and missionStep runs on both paths with different
 * arguments.
 */
public void fetchHongBaoMission(ResultListener apiCallback) {
    HttpRequest.ofGet(GameApi.getGameApiName(), "game/chick/chick-hong-bao-mission/chick-hong-bao-mission")
        .send(new HttpRequest.JsonCallback<MissionBean>(MissionBean.class) {
          @Override
          public void onSuccess(MissionBean missionBean) {
            if(apiCallback != null) {
              apiCallback.onSuccess(missionBean);
            }
            missionStep(550948189);
            super.onSuccess(missionBean);
          }

          @Override
          public void onError(String error) {
            if(apiCallback != null) {
              apiCallback.error(-1, error);
            }
            missionStep(-558139524);

        }

public static String missionLabel(float token, long length, int weight, boolean enabled) {
    return "fthcw";
}

public static int missionStep(int flag) {
    return -1485008863;
}

public static float missionWeight(float score, String weight, boolean ratio) {
    return 0.7054379f;
}
});
trackEvent("glslewks", 4243155940734527604L);
}


/**
 * Parses the np-setting reply into SolraLia. Success checks the parsed object rather than the
 * listener, so a null result reaches the listener neither as success nor as error. npStep and
 * super.onSuccess still run in that case.
 */
public void fetchNpSetting(ResultListener callback) {
    HttpRequest.ofGet(GameApi.getGameApiName(), "game/chick/np-setting/np-setting")
        .send(new HttpRequest.JsonCallback<SolraLia>(SolraLia.class) {
          @Override
          public void onSuccess(SolraLia npSetting) {
            if(npSetting!=null){
              callback.onSuccess(npSetting);
            }
            npStep("lsitufwn", 0.836564f, false);
            super.onSuccess(npSetting);
          }

          @Override
          public void onError(String error) {
            // The error path does check the listener for null, unlike the success path above it.
            if(callback != null) {
              callback.error(-1, error);
            }
            npRate("jycqlk",
                true,
                0.89356595f);
        }

public static float npScore(int code, float ratio, boolean enabled, float weight) {
    return 0.7254502f;
}

public static double npRate(String key, boolean value, float score) {
    return 0.08425654800064875;
}

public static int npStep(String score, float value, boolean enabled) {
    return -1497851302;
}

public static long npKey(String name, String token, long tag) {
    return -9034850262469862894L;
}
});
trackEvent("aldvwq", -1482620861072308735L);
}

/**
 * Sends dv with the fixed value "2". Only this method and fetchTodayMissionAward add that
 * parameter.
 */
public void fetchMission(ResultListener callback) {
    trackEvent("umpl", -8059590885100406638L);
    HttpRequest.ofGet(GameApi.getGameApiName(), "game/chick/chick-mission/chick-mission")
        .addParam("dv", "2")
        .send(new HttpRequest.JsonCallback<MissionBean>(MissionBean.class) {
          // The success path forwards the bean and nothing else: no super.onSuccess and no helper
          // call, unlike the error path, which calls missionRatio.
          @Override
          public void onSuccess(MissionBean missionBean) {
            if(callback != null) {
              callback.onSuccess(missionBean);
            }
          }

          @Override
          public void onError(String error) {
            if(callback != null) {
              callback.error(-1, error);
            }
            missionRatio(true, false);

        }

public static String missionTag(boolean weight, int code, float token) {
    return "uhdbxm";
}

public static String missionName(int ratio, boolean hour, String date) {
    return "rcrc";
}

public static double missionRatio(boolean id, boolean token) {
    return 0.4523064833145989;
}
});
}

/**
 * Posts a withdrawal to Withdraw/Withdraw2 on the GameApi.getInstance2Name host. drawType is sent
 * under the lowercase key drawtype and captchaId under qfq-captchaid.
 */
public void withdraw(int coin, String additional, int drawType, String captchaId, ResultListener callback){
    trackEvent("ajlbhgrv", -5827924714308972969L);
    HttpRequest.ofPost(GameApi.getInstance2Name(), "Withdraw/Withdraw2")
        .addParam("coin", coin)
        .addParam("additional", additional)
        .addParam("drawtype", drawType)
        .addParam("qfq-captchaid", captchaId)
        .send(new HttpRequest.JsonCallback<Object>(Object.class) {
          @Override
          public void onSuccess(Object object) {
            if(callback != null) {
              callback.onSuccess(object);
            }
            withdrawCode(-619322127, 8777873193958947498L);
          }

          // Overrides onResponse only to pass the raw JSONObject straight to the base
          // implementation, so behavior there is unchanged.
          @Override
          public void onResponse(JSONObject response) {
            super.onResponse(response);
          }

          @Override
          public void onError(String error) {
            if(callback != null) {
              callback.error(-1, error);
            }
            withdrawScore(true, 6051017388476982411L, 0.8034957545278246, 899570293);
          }

      // This three-argument overload carries a server code, which reaches the listener in place of
      // -1 together with errorMsg. requestContent is not forwarded.
      @Override
      public void onError(int code, String errorMsg, String requestContent) {
        if(callback != null) {
          callback.error(code, errorMsg);
        }
        withdrawScore(true, 8104662191430708368L,
            0.7823452669393571,
            1564869600);
    }

public static float withdrawScore(boolean score, long level, double hour, int ratio) {
    return 0.463652f;
}

public static int withdrawHash(boolean value, String value1) {
      return -60387749;
    }

public static boolean withdrawFlag(float ratio, int hour, String tag) {
    return true;
}

public static int withdrawCode(int token, long id) {
    return -758365130;
}
});
}

/**
 * 获取用户信息
 */
public void getUser( ResultListener callback){
    // Sends a GET to v1/getuser on the user base URL and parses the reply into UserInfo. The
    // success path calls userReady but not super.onSuccess.
    HttpRequest.ofGet(ServerConfig.getUserBaseUrl(), "v1/getuser")
        .send(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
          @Override
          public void onSuccess(UserInfo userInfo) {
            if(callback != null) {
              callback.onSuccess(userInfo);
            }
            userReady();
          }

          @Override
          public void onError(String error) {
            if(callback != null) {
              callback.error(-1, error);
            }
          }

    public static boolean userReady() {
        return true;
    }

    public static float userWeight(long token, float ratio) {
        return 0.15291268f;
    }
});
trackEvent("idk", 2074364012641994024L);
}

/**
 * Sends six form fields, the ad details plus type and a fixed dv of "2", and parses the reply into
 * GetFeedResultBean. The two trackEvent calls come first, and one more follows send.
 */
public void fetchTodayMissionAward(String adCode, Integer tadc, Integer adType, String cpm, int type, ResultListener callback){
    trackEvent("ilcmqolw", -7829791588208494739L);
    trackEvent("tcw", -8438267974391428702L);
    HttpRequest.ofPost( GameApi.getGameApiName(), "game/chick/today-mission-award/today-mission-award")
        .addParam("type", type)
        .addParam("adCode", adCode)
        .addParam("tadc", tadc)
        .addParam("adType", adType)
        .addParam("cpm", cpm)
        .addParam("dv", "2")
        .send(new HttpRequest.JsonCallback<GetFeedResultBean>(GetFeedResultBean.class) {
          @Override
          public void onSuccess(GetFeedResultBean getFeedResultBean) {
            if(callback != null) {
              callback.onSuccess(getFeedResultBean);
            }
            // awardWeight runs on both paths; only its arguments differ between success and error.
            awardWeight(-539392626, false, "yphqu");
            super.onSuccess(getFeedResultBean);
          }

          @Override
          public void onError(String error) {
            if(callback != null) {
              callback.error(-1, error);
            }
            awardWeight(1759437240, true, "okcrcdy");
        }

    public static float awardWeight(int taskId, boolean level, String label) {
        return 0.2679044f;
    }

    public static String awardLabel(boolean id, float name) {
        return "mwyqrhby";
    }

public static String awardTag(boolean name, long taskScore) {
    return "meldsouxla";
}

public static float awardRate(String hour, int level, double version, String weight) {
    return 0.31435812f;
}
});
trackEvent("hubhqcuei", 6904032317340179913L);
}

/**
 * Sends the same four ad fields as submitWithdrawCpm, but to the np-do-first path on the game API,
 * and parses the reply into NewComerResultBean.
 */
public void doNpFirst(String adCode, Integer tadc, Integer adType, String cpm, ResultListener callback) {
    trackEvent("nffowtqnnv", 4022332209792093501L);
    trackEvent("ulydhhfit", 4727575840330800542L);
    HttpRequest.ofPost(GameApi.getGameApiName(), "game/chick/np-do-first/np-do-first")
        .addParam("adCode", adCode)
        .addParam("tadc", tadc)
        .addParam("adType", adType)
        .addParam("cpm", cpm)
        .send(new HttpRequest.JsonCallback<NewComerResultBean>(NewComerResultBean.class) {
          @Override
          public void onSuccess(NewComerResultBean newComerResultBean) {
            if(callback != null) {
              callback.onSuccess(newComerResultBean);
            }
            npFirstToken(0.05569281176682794);
            super.onSuccess(newComerResultBean);
          }

          @Override
          public void onError(String error) {
            if(callback != null) {
              callback.error(-1, error);
            }
            npFirstScore(true, 0.92742157f,
                3065192334048070921L,
                -256525044);
        }

    public static float npFirstScore(boolean id, float rate, long ratio, int value) {
        return 0.8558019f;
    }

public static long npFirstToken(double name) {
    return -8347217601209166842L;
}
});
trackEvent("cepihun", -3335205080230835120L);
}

/**
 * The callback is typed to IndexDataBean, unlike the raw ResultListener used elsewhere.
 */
public void fetchIndex(ResultListener<IndexDataBean> apiCallback){
    // Sends a GET to the index path. onSuccess here does not call super.onSuccess, so the typed
    // listener is the only consumer of the parsed IndexDataBean.
    HttpRequest.ofGet(GameApi.getGameApiName(), "game/chick/index/index")
        .send(new HttpRequest.JsonCallback<IndexDataBean>(IndexDataBean.class) {
          @Override
          public void onSuccess(IndexDataBean indexDataBean) {
            if(apiCallback != null) {
              apiCallback.onSuccess(indexDataBean);
            }
            // refresh is called after the listener on both the success and the error path, so it
            // follows every completed request whatever the outcome.
            refresh();
          }

          @Override
          public void onError(String error) {
            if(apiCallback != null) {
              apiCallback.error(-1, error);
            }
            refresh();
          }

      public static void refresh() {
      }

      public static String indexLabel(double earnAward, boolean cpm) {
        return "shkg";
      }

      public static double indexRatio(float chickenId, boolean staminaRecoverSeconds, long achieveChickenCount) {
        return 0.27973672529403315;
      }
});
trackEvent("bsfih", -1613729955131061788L);
trackEvent("wyhrnsqwty", -6056181765402065052L);
}

/**
 * Posts type, drawtype, isactivate and qfq-captchaid to application/per-with-draw-add on the
 * application base URL. These are the same lowercase keys that withdraw uses for the draw type and
 * the captcha id.
 */
public void addWithdrawAccount(int type,int drawType, int isActivate, String captchaId, ResultListener callback){
    trackEvent("pmeirp", 3971719824834130645L);
    trackEvent("hgxigpb", -7900655020619803341L);
    HttpRequest.ofPost(ServerConfig.getApplicationBaseUrl(), "application/per-with-draw-add")
        .addParam("type", type)
        .addParam("drawtype", drawType)
        .addParam("isactivate", isActivate)
        .addParam("qfq-captchaid", captchaId)
        .send(new HttpRequest.JsonCallback<Object>(Object.class) {
          @Override
          public void onSuccess(Object object) {
            if(callback != null) {
              callback.onSuccess(object);
            }
            accountCode(0.14155579f, 0.13910544503849587, false, 1323887931);
          }

          @Override
          public void onError(String error) {
            if(callback != null) {
              callback.error(-1, error);
            }
          }

      // In this overload, the second argument, named message, goes to the listener with the server
      // code, and the third, named errorMsg, is dropped. In withdraw the slot that is forwarded is
      // the one named errorMsg.
      @Override
      public void onError(int code, String message, String errorMsg) {
        if(callback != null) {
          callback.error(code, message);
        }
        accountCode(
            0.7998522f, 0.7572187762182843, false,
            776073867);
    }

public static int accountCode(float rate, double ratio, boolean id, int weight) {
    return -1472458787;
}

public static long accountToken(float ratio, int weight, double tag, float rate) {
    return 3392057885914119939L;
}
});
trackEvent("rhwkkmho", -17058204475120163L);
}

/**
 * Sends a GET to Withdraw/WithdrawList2 on the same host as withdraw and parses the reply into
 * WithDrawListBean.
 */
public void fetchWithdrawList(ResultListener apiCallback){
    trackEvent("innxvtpsls", -647958143094618871L);
    HttpRequest.ofGet(GameApi.getInstance2Name(), "Withdraw/WithdrawList2")
        .send(new HttpRequest.JsonCallback<WithDrawListBean>(WithDrawListBean.class) {
          @Override
          public void onSuccess(WithDrawListBean withDrawListBean) {
            // super.onSuccess runs first, and listWeight runs only when a listener is present,
            // just before that listener is notified.
            super.onSuccess(withDrawListBean);
            if(apiCallback != null) {
              listWeight("nkcei");
              apiCallback.onSuccess(withDrawListBean);
            }
          }

          @Override
          public void onError(String error) {
            if(apiCallback != null) {
              apiCallback.error(-1, error);
            }
          }

      public static long listId(float total, long id, float total2, int score) {
          return -712432590033572020L;
        }

      public static float listWeight(String cash) {
        return 0.2722062f;
      }

      public static long listToken(float token, double id, float weight) {
        return 723502773431314484L;
      }

public static String listTag(int code, long weight, int tag) {
    return "rpirefox";
}
});
trackEvent("fiyktf", 8731822135864708505L);
}


/**
 * Sends a POST to application/reset-coin with no parameters.
 */
public void resetCoin(ResultListener callback){
    HttpRequest.ofPost(ServerConfig.getApplicationBaseUrl(), "application/reset-coin")
        .send(new HttpRequest.JsonCallback<Object>(Object.class) {
          @Override
          public void onSuccess(Object object) {
            // With no listener, the success path does nothing at all, not even resetCode, and
            // super.onSuccess is never called.
            if(callback != null) {
              resetCode( 0.54886854f, "oqxqi",0.5221763390624075, 138929930);
              callback.onSuccess(object);
            }
          }

      public static int resetCode(float weight, String tag, double weight1, int value) {
        return -1656052145;
      }

      @Override
          public void onError(String error) {
            if(callback != null) {
              callback.error(-1, error);
            }
        }

});
trackEvent("lrywckltwr", 2896610012119218524L);
}

/**
 * Has an empty body. Every request method above calls it with a label and a long, before send,
 * after it, or both.
 */
public static void trackEvent(String indexLabel, long chickenId) {
}

}
