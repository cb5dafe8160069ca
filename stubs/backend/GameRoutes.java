/*
 * Maps each game path to a handler through install, and every handler reaches the one shared Game
 * through game(), which creates it on first use under the "game" key of the server's state map, so
 * all requests on one server see the same counters. Handlers lock that Game while they read or
 * change it, and those that move coin also lock the server wallet inside it, always Game first.
 * Cooldowns are stored as end times in milliseconds and reported through secondsLeft, which rounds
 * any part second up and never goes below zero.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in of the raise-a-chicken game server (the real one is not rebuilt): answers each path that
 * app.chick.RaiseChickApi calls with the reply shape the app's beans parse, and keeps the game's
 * state (weight, feed, missions, check-in days, coins) in memory, so that feeding, claiming and
 * checking in change what the next reply says. Units as the app reads them: weight in g, the prize
 * awardweight/10 yuan, 10000 coin = 1 yuan.
 */
public class GameRoutes {

    /** The state of one player's game. */
    public static class Game {
        public double weight = 100;
        public int awardweight = 1000;
        public int feed = 2;
        public boolean isaward = true;
        /** Grams one portion of feed adds. */
        public double gramsPerFeed = 1.5;
        /** Extra-red-packet missions left today (mission type 1) and the grams each adds. */
        public int extraRemain = 5;
        public double extraWeight = 2;
        /** Answer missions left today (mission type 2), the freeze after each, and the end of the freeze. */
        public int answerRemain = 3;
        public int answerFreezeSeconds = 600;
        public long answerFrozenUntil;
        /**
         * Check-in: today's day in the calendar, counted from 1 as the app counts it;
         * each day's feed and whether it is taken.
         */
        public int checkinDay = 1;
        public int[] checkinFeed = {2, 3, 4, 5, 6};
        public boolean[] checkedIn = new boolean[5];
        /** Daily feed missions, types 3..6: feed per claim, claims allowed, claims taken, claims earned. */
        public final int[] missionTypes = {3, 4, 5, 6};
        public final int[] missionFeed = {2, 1, 3, 2};
        public final int[] missionTotal = {5, 1, 3, 4};
        public final int[] missionReceived = new int[4];
        /** Type 5 asks for this many portions fed per claim; fedToday counts them. */
        public int feedPerType5 = 3;
        public int fedToday;
        /** Type 6 freezes this long after a claim. */
        public int type6FreezeSeconds = 300;
        public long type6FrozenUntil;
        /** Newcomer red packet: amount and whether it is taken. */
        public double npMoney = 0.3;
        public boolean npDone;
        /** Withdraw: the newcomer entry (per-withdraw), the red-packet entry and the minimum. */
        public int perWithdrawRemain = 1;
        public int perWithdrawCoin = 3000;
        public int withdrawCoin = 3000;
        public int withdrawRemain = 1;
        /** When set, a withdrawal without a captcha ticket (qfq-captchaid) is answered HTTP 423. */
        public boolean captchaRequired;
        public boolean alipayBound;
        public boolean wechatBound = true;
        /** Money box (save pot) balance in coin; it can be claimed once a day. */
        public long pot = 500;
        public long potClaimedAt;
    }

    public static Game game(BackendServer server) {
        return (Game) server.state.computeIfAbsent("game", k -> new Game());
    }

    public static void install(BackendServer s) {
        s.route("game/chick/index/index", (req, srv) -> srv.ok(new JSONObject().put("chick", chick(srv))));
        s.route("application/reset-coin", (req, srv) -> srv.ok(new JSONObject()));
        s.route("game/chick/feed-chick/feed-chick", GameRoutes::feedChick);
        s.route("game/chick/chick-mission/chick-mission", (req, srv) -> srv.ok(missions(srv)));
        s.route("game/chick/today-mission-award/today-mission-award", GameRoutes::todayMissionAward);
        s.route("game/chick/chick-checkin/chick-checkin", GameRoutes::checkIn);
        s.route("game/chick/ad-award/ad-award", GameRoutes::adAward);
        s.route("game/chick/chick-hong-bao-mission/chick-hong-bao-mission", (req, srv) -> srv.ok(hongBaoMissions(srv)));
        s.route("game/chick/chick-answer/chick-answer", (req, srv) -> srv.ok(answer()));
        s.route("game/chick/np-setting/np-setting", GameRoutes::npSetting);
        s.route("game/chick/np-do-first/np-do-first", GameRoutes::npDoFirst);
        s.route("Withdraw/WithdrawList2", (req, srv) -> srv.ok(withdrawList(srv)));
        s.route("Withdraw/Withdraw2", GameRoutes::withdraw);
        s.route("application/per-with-draw-add", GameRoutes::perWithdraw);
        s.route("application/per-with-draw-cpm", (req, srv) -> srv.ok(new JSONObject()));
        s.route("Home/SetMemberFlag", (req, srv) -> srv.ok(new JSONObject()));
        s.route("save-pot/award", GameRoutes::potAward);
        s.route("save-pot/info", GameRoutes::potInfo);
    }

    private static JSONObject chick(BackendServer srv) throws Exception {
        Game g = game(srv);
        synchronized (g) {
            JSONObject chick = new JSONObject();
            chick.put("weight", g.weight);
            chick.put("awardweight", g.awardweight);
            chick.put("feed", g.feed);
            chick.put("isaward", g.isaward);
            chick.put("answer", new JSONObject().put("remain", g.answerRemain)
                    .put("freezeseconds", secondsLeft(g.answerFrozenUntil)));
            JSONObject minidraw = new JSONObject().put("coin", g.withdrawCoin).put("remain", g.withdrawRemain)
                    .put("locked", 0).put("text", "")
                    .put("additional", new JSONObject().put("flag", 1))
                    .put("drawtypesupport", new JSONObject().put("weixin", true).put("zhifubao", true));
            chick.put("addtiondraw", new JSONObject().put("remain", g.extraRemain).put("minidraw", minidraw));
            return chick;
        }
    }

    private static BackendServer.Reply feedChick(BackendServer.Request req, BackendServer srv) throws Exception {
        Game g = game(srv);
        synchronized (g) {
            if (g.feed <= 0) {
                return srv.error(1, "no feed");
            }
            double add = g.feed * g.gramsPerFeed;
            g.fedToday += g.feed;
            g.feed = 0;
            g.weight += add;
            return srv.ok(new JSONObject().put("weight", g.weight).put("addweight", add));
        }
    }

    private static JSONObject missions(BackendServer srv) throws Exception {
        Game g = game(srv);
        synchronized (g) {
            JSONObject checkin = new JSONObject().put("day", g.checkinDay);
            JSONArray days = new JSONArray();
            for (int i = 0; i < g.checkinFeed.length; i++) {
                days.put(new JSONObject().put("feed", g.checkinFeed[i]).put("ischeckin", g.checkedIn[i]));
            }
            checkin.put("list", days);
            JSONArray list = new JSONArray();
            for (int i = 0; i < g.missionTypes.length; i++) {
                list.put(mission(g, i));
            }
            return new JSONObject().put("checkin", checkin).put("daymissionlist", list);
        }
    }

    /** Status 1 = still to do, 2 = ready to claim, 3 = done for today. */
    private static JSONObject mission(Game g, int i) throws Exception {
        int type = g.missionTypes[i];
        int received = g.missionReceived[i];
        int total = g.missionTotal[i];
        int completed = type == 5 ? Math.min(total, g.fedToday / g.feedPerType5) : total;
        int status = received >= total ? 3 : (completed > received ? 2 : 1);
        long freeze = type == 6 && status != 3 ? secondsLeft(g.type6FrozenUntil) : 0;
        return new JSONObject().put("type", type).put("status", status).put("freezeseconds", freeze)
                .put("title", "").put("tips", "").put("button", "")
                .put("data", new JSONObject().put("awardcount", g.missionFeed[i]).put("totalcount", total)
                        .put("receivedcount", received).put("compeletcount", completed));
    }

    private static BackendServer.Reply todayMissionAward(BackendServer.Request req, BackendServer srv) throws Exception {
        Game g = game(srv);
        int type = parseInt(req.param("type"), -1);
        synchronized (g) {
            for (int i = 0; i < g.missionTypes.length; i++) {
                if (g.missionTypes[i] != type) {
                    continue;
                }
                JSONObject row = mission(g, i);
                if (row.getInt("status") != 2 || row.getLong("freezeseconds") > 0) {
                    return srv.error(1, "mission not ready");
                }
                g.missionReceived[i]++;
                g.feed += g.missionFeed[i];
                if (type == 6) {
                    g.type6FrozenUntil = System.currentTimeMillis() + g.type6FreezeSeconds * 1000L;
                }
                JSONObject after = mission(g, i);
                return srv.ok(new JSONObject().put("result", true).put("feed", g.missionFeed[i])
                        .put("status", after.getInt("status")).put("freezeseconds", after.getLong("freezeseconds")));
            }
            return srv.error(1, "unknown mission");
        }
    }

    private static BackendServer.Reply checkIn(BackendServer.Request req, BackendServer srv) throws Exception {
        Game g = game(srv);
        synchronized (g) {
            int today = g.checkinDay - 1;
            if (g.checkedIn[today]) {
                return srv.error(1, "checked in");
            }
            g.checkedIn[today] = true;
            g.feed += g.checkinFeed[today];
            return srv.ok(new JSONObject().put("feed", g.checkinFeed[today]));
        }
    }

    /** type 1: extra red packet; type 2: the answer's double red packet. */
    private static BackendServer.Reply adAward(BackendServer.Request req, BackendServer srv) throws Exception {
        Game g = game(srv);
        int type = parseInt(req.param("type"), -1);
        synchronized (g) {
            if (type == 1) {
                if (g.extraRemain <= 0) {
                    return srv.error(1, "no extra red packet left");
                }
                g.extraRemain--;
            } else if (type == 2) {
                if (g.answerRemain <= 0 || secondsLeft(g.answerFrozenUntil) > 0) {
                    return srv.error(1, "answer not ready");
                }
                g.answerRemain--;
                if (g.answerRemain > 0) {
                    g.answerFrozenUntil = System.currentTimeMillis() + g.answerFreezeSeconds * 1000L;
                }
            } else {
                return srv.error(1, "unknown award");
            }
            double add = Math.min(g.extraWeight, Math.max(0, g.awardweight - g.weight));
            g.weight += add;
            long coin = Math.round(add * 1000);
            synchronized (srv.wallet) {
                srv.wallet.coin += coin;
            }
            return srv.ok(new JSONObject().put("coin", coin)
                    .put("feed", new JSONObject().put("weight", g.weight).put("addweight", add)));
        }
    }

    private static JSONObject hongBaoMissions(BackendServer srv) throws Exception {
        Game g = game(srv);
        synchronized (g) {
            JSONArray list = new JSONArray();
            for (int type = 1; type <= 2; type++) {
                list.put(new JSONObject().put("type", type).put("status", 1).put("freezeseconds", 0)
                        .put("title", "").put("tips", "").put("button", "")
                        .put("data", new JSONObject().put("awardcount", 1).put("totalcount", 1)
                                .put("receivedcount", 0).put("compeletcount", 0)));
            }
            return new JSONObject().put("daymissionlist", list);
        }
    }

    /** A question with its answers; answercode is the index of the right one. */
    private static JSONObject answer() throws Exception {
        JSONObject question = new JSONObject().put("question", "1 + 1 = ?").put("answercode", 0)
                .put("answerlist", new JSONArray().put("2").put("3"));
        return new JSONObject().put("answerList", new JSONObject().put("list", new JSONArray().put(question)));
    }

    private static BackendServer.Reply npSetting(BackendServer.Request req, BackendServer srv) throws Exception {
        Game g = game(srv);
        synchronized (g) {
            return srv.ok(new JSONObject().put("chick_np_money", g.npDone ? 0 : g.npMoney)
                    .put("npsetting", new JSONObject().put("firstStatus", g.npDone ? 0 : 1)));
        }
    }

    private static BackendServer.Reply npDoFirst(BackendServer.Request req, BackendServer srv) throws Exception {
        Game g = game(srv);
        synchronized (g) {
            if (g.npDone) {
                return srv.error(1, "newcomer red packet taken");
            }
            g.npDone = true;
            double money = req.param("adCode") == null ? g.npMoney : g.npMoney * 2;
            synchronized (srv.wallet) {
                srv.wallet.coin += Math.round(money * 10000);
            }
            return srv.ok(new JSONObject().put("npMoney", money));
        }
    }

    private static JSONObject withdrawList(BackendServer srv) throws Exception {
        Game g = game(srv);
        long coin;
        synchronized (srv.wallet) {
            coin = srv.wallet.coin;
        }
        synchronized (g) {
            JSONObject support = new JSONObject().put("weixin", true).put("zhifubao", true);
            JSONObject per = new JSONObject().put("coin", g.perWithdrawCoin).put("remain", g.perWithdrawRemain)
                    .put("locked", 0).put("drawtypesupport", support)
                    .put("additional", new JSONObject().put("endseconds", 3600).put("flag", "perwithdraw"));
            JSONObject additional = new JSONObject().put("weight", g.weight).put("awardweight", g.awardweight)
                    .put("coin", coin).put("feed", g.feed).put("isaward", g.isaward).put("isnewmember", true)
                    .put("answer", new JSONObject().put("seconds", secondsLeft(g.answerFrozenUntil)))
                    .put("perwithdraw", per);
            JSONObject entry = new JSONObject().put("coin", g.withdrawCoin).put("remain", g.withdrawRemain)
                    .put("locked", 0).put("text", "").put("drawtypesupport", support)
                    // a number: the identify red packet's WithdrawInfo reads the flag as an int, the
                    // game's WithDrawListBean as a String
                    .put("additional", new JSONObject().put("flag", 1));
            return new JSONObject().put("additional", additional).put("first", 1)
                    .put("bind", new JSONObject().put("alipay", g.alipayBound ? 1 : 0).put("wechat", g.wechatBound ? 1 : 0))
                    .put("list", new JSONArray().put(entry))
                    .put("memberinfomation", new JSONObject().put("img", "").put("nickname", ""));
        }
    }

    private static BackendServer.Reply withdraw(BackendServer.Request req, BackendServer srv) throws Exception {
        Game g = game(srv);
        int coin = parseInt(req.param("coin"), 0);
        synchronized (g) {
            if (needsCaptcha(g, req)) {
                return new BackendServer.Reply(423, "");
            }
            if ("chickdraw".equals(req.param("additional"))) {
                if (!g.isaward || g.weight < g.awardweight) {
                    return srv.error(1, "weight not reached");
                }
                g.isaward = false;
                return srv.ok(new JSONObject());
            }
            synchronized (srv.wallet) {
                if (g.withdrawRemain <= 0 || coin <= 0 || srv.wallet.coin < coin) {
                    return srv.error(1, "balance too low");
                }
                srv.wallet.coin -= coin;
                g.withdrawRemain--;
            }
            return srv.ok(new JSONObject());
        }
    }

    private static BackendServer.Reply perWithdraw(BackendServer.Request req, BackendServer srv) throws Exception {
        Game g = game(srv);
        synchronized (g) {
            if (needsCaptcha(g, req)) {
                return new BackendServer.Reply(423, "");
            }
            if (g.perWithdrawRemain <= 0) {
                return srv.error(1, "newcomer withdrawal taken");
            }
            g.perWithdrawRemain--;
            return srv.ok(new JSONObject());
        }
    }

    private static BackendServer.Reply potAward(BackendServer.Request req, BackendServer srv) throws Exception {
        Game g = game(srv);
        synchronized (g) {
            if (g.pot <= 0 || (g.potClaimedAt != 0 && secondsLeft(g.potClaimedAt + 24 * 3600 * 1000L) > 0)) {
                return srv.error(1, "pot not ready");
            }
            long coin = g.pot;
            g.pot = 0;
            synchronized (srv.wallet) {
                srv.wallet.coin += coin;
            }
            g.potClaimedAt = System.currentTimeMillis();
            return srv.ok(new JSONObject().put("result", true).put("ext", new JSONObject().put("coin", coin)));
        }
    }

    /** The money box: its coins, whether today's claim is open, and the seconds until it opens. */
    private static BackendServer.Reply potInfo(BackendServer.Request req, BackendServer srv) throws Exception {
        Game g = game(srv);
        synchronized (g) {
            long wait = g.potClaimedAt == 0 ? 0 : secondsLeft(g.potClaimedAt + 24 * 3600 * 1000L);
            return srv.ok(new JSONObject().put("savingPot", g.pot).put("isCanAward", g.pot > 0 && wait == 0)
                    .put("countDownTime", wait));
        }
    }

    private static boolean needsCaptcha(Game g, BackendServer.Request req) {
        String ticket = req.param("qfq-captchaid");
        return g.captchaRequired && (ticket == null || ticket.isEmpty() || "null".equals(ticket));
    }

    private static long secondsLeft(long until) {
        return Math.max(0, (until - System.currentTimeMillis() + 999) / 1000);
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
