/*
 * Records ad events as rows in a local SQLite database and checks the counts against limits from
 * the remotely loaded risk indicator after each insert. Callers record events through
 * recordPrimary, recordSecondary or checkKeyAsync. The inserts and checks run in order on one
 * background thread, and a breach goes to showAlert or to AdRouter. The database field is set only
 * by init, so init must run before any recording or counting. If the configuration has no risk
 * indicator, rows are still inserted but no check runs.
 */
package ad.risk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ads.AdConfigManager;
import ads.shared.StringDecoder;
import ads.shared2.UrlChecker;
import ads2.AdFacade;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.router.AdRouter;

/**
 * 风控管理控制器
 * 负责处理广告点击和展示事件的风控检查
 */
public class PrisaLorController {

    // 使用StringDecoder解码SQL查询语句
    private static final String countKeyQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Each query is decoded once when the class loads and passed to rawQuery with positional
     * arguments. The argument arrays at each call site show how many values each query binds.
     */
    private static final String countDailyQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ecpmCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String keyCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String multiClickQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String dailyCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String totalCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String clickCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 风控提示标题
    public static final String titleDailyLimit = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Each check passes one of these titles to showAlert, so the title shown tells which limit
     * fired.
     */
    public static final String titleEcpmLimit = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String titleKeyLimit = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String titleMultiLimit = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String titleCtrLimit = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 成员变量
    private static final PrisaLorController INSTANCE = new PrisaLorController();
    /**
     * One worker thread runs every insert and check in the order they were submitted. A check
     * therefore sees the row its own task just inserted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Stays null until init runs. Until then, rawQuery and insert throw inside their try blocks,
     * so counts come back as zero and inserts are reported as failures.
     */
    private SQLiteDatabase database;

    /**
     * 检查风控阈值并发送广告错误通知
     */
    private void checkAndNotify(SQLiteDatabase database, int type, String appId) {
        // 1. 检查风控阈值
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        // With no risk indicator configured, no limit is checked at all.
        if (indicator == null) return;

        // 2. 获取当天的时间范围
        String[] todayRange = getTodayRange();

        // 3. 查询当天的事件总数
        boolean showExitNow = indicator.isShowExitNow();
        // Computed once and reused later as the denominator of the click-through ratio.
        long todayCount = countDailyEvents(database, todayRange[0], todayRange[1]);
        int countLimit = indicator.getDisplayCount();

        // A displayCount of zero or less turns this check off. For example, with a limit of 50 and
        // 50 events today, the alert fires and the method returns, so the type-specific checks are
        // skipped.
        if (countLimit > 0 && todayCount >= countLimit) {
            // 5. 发送当天事件总数风控警告
            showAlert(showExitNow, titleDailyLimit, String.format(
                    Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    todayCount, countLimit, MMKV.defaultMMKV().decodeInt(
                            StringDecoder.decode(new byte[]{}, new byte[]{}))+1, indicator.getLimit()
            ));
            return; // 触发后直接返回
        }

        // 检查特定类型的阈值
        if (type == 0) { // ECPM事件
            // Only type 0 events, which come from recordPrimary, reach the ECPM check.
            int ecpmDuration = indicator.getEcpmDuration();
            int ecpmThreshold = indicator.getEcpm();
            int ecpmCountLimit = indicator.getEcpmCount();

            // All three settings must be positive; any one at zero turns the check off.
            // ecpmDuration is a number of minutes, which countRecentEcpm converts to milliseconds.
            if (ecpmDuration > 0 && ecpmThreshold > 0 && ecpmCountLimit > 0) {
                // 4. 查询ECPM数量
                long ecpmCount = countRecentEcpm(database, ecpmDuration, ecpmThreshold);

                // For example, with ecpmCount 4 and a limit of 4, the alert is shown.
                if (ecpmCount >= ecpmCountLimit) {
                    // 6. 发送ECPM风控警告
                    showAlert(showExitNow, titleEcpmLimit, String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            ecpmCount,
                            ecpmCountLimit
                    ));
                }
            }
        } else if (type == 1) { // 点击事件
            // Only type 1 events, which come from recordSecondary, reach the click checks below.
            int multiAdThreshold = indicator.getMultiAdCount();
            int multiClickThreshold = indicator.getMultiClickCount();

            // multiAdThreshold serves twice: countMultiClicks binds it into the query, and the
            // result is compared against it here. multiClickThreshold is only the per-row filter
            // inside countMultiClicks.
            if (multiAdThreshold > 0 && multiClickThreshold > 0) {
                // 4. 查询多重点击数量
                long multiClickCount = countMultiClicks(database, multiAdThreshold, multiClickThreshold);

                if (multiClickCount >= multiAdThreshold) {
                    // 6. 发送多重点击风控警告
                    showAlert(showExitNow, titleMultiLimit, String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            multiClickCount,
                            multiClickThreshold,
                            multiAdThreshold
                    ));
                    // Returning here skips the CTR and repeated-click checks for this event.
                    return;
                }
            }

            int ctrTotal = indicator.getCtrDisplayCount();
            int ctrThreshold = indicator.getCtr();
            // Both settings must be positive for the CTR check to run.
            if (ctrTotal > 0 && ctrThreshold > 0) {
                // Because ctrTotal is positive, reaching it guarantees todayCount is at least 1,
                // so the division below never divides by zero.
                if (todayCount >= ctrTotal) {
                    int ctrClickCount = queryCountByKeys(database, todayRange[0], todayRange[1]);
                    // For example, 12 matching rows out of 40 events gives 0.3, which becomes 30
                    // percent. The int cast truncates, so 29.9 percent becomes 29.
                    float ctrCalculated = ctrClickCount * 1f / todayCount;
                    int ctrPercentage = (int) (ctrCalculated * 100);
                    if (ctrPercentage >= ctrThreshold) {
                        showAlert(showExitNow, titleCtrLimit, String.format(
                                Locale.getDefault(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                ctrClickCount, todayCount, ctrPercentage, ctrThreshold
                        ));
                        return;
                    }
                }
            }

            int clickManyTimesInterval = indicator.getClickManyTimesInterval();
            // A value of zero or less disables the repeated-click trigger.
            if (clickManyTimesInterval > 0) {
                int clickCount = queryClickCount(database, appId);
                // Fires on every multiple of the interval: with an interval of 5, counts of 5, 10
                // and 15 trigger. A count of 0, which is also what a failed query returns,
                // satisfies the test as well.
                if (clickCount % clickManyTimesInterval == 0) {
                    AdRouter.triggerClickLimit(AdConfigManager.getInstance().getContext());
                }
            }
        }
    }

    /**
     * Returns the first column of the first row for the given time range. If there is no row or
     * the query throws, it returns 0.
     */
    private int queryCountByKeys(SQLiteDatabase database, String startTime, String endTime) {
        int ctrClickCount = 0;
        try (Cursor cursor = database.rawQuery(countKeyQuery, new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) {
                ctrClickCount = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return ctrClickCount;
    }

    /**
     * The constructor is public, so new instances get their own executor and a database left null.
     * Shared state exists only through getInstance.
     */
    public PrisaLorController() {
    }

    /**
     * 获取风控控制器单例
     */
    public static PrisaLorController getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化风控数据库
     */
    public void init(Context context) {
        // The database is opened on the calling thread, not on the executor.
        SQLiteOpenHelper helper = new RiskDatabaseHelper(context);
        database = helper.getWritableDatabase();
    }

    /**
     * 记录类型为0的事件
     */
    public void recordPrimary(String appId, int groupId, String sourceId, String eventType) {
        // Type 0 events can trigger the ECPM check in checkAndNotify.
        recordEvent(0, appId, groupId, sourceId, eventType);
    }

    /**
     * 记录类型为1的事件
     */
    public void recordSecondary(String appId, int groupId, String eventType) {
        // A null sourceId means the insert leaves that column out.
        recordEvent(1, appId, groupId, null, eventType);
    }

    /**
     * 记录事件到数据库并触发风控检查
     */
    private void recordEvent(int type, String appId, int groupId, String sourceId, String eventType) {
        // 1. 校验参数与风控标记
        if (TextUtils.isEmpty(appId)) {
            // An empty appId is reported instead of stored, so no row is inserted and no check
            // runs.
            reportEvent(type, appId, groupId, sourceId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } else {
            // While this stored flag is true, every recording is refused and the router alert is
            // raised instead.
            boolean riskFlag = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            if (riskFlag) {
                AdRouter.triggerRiskAlert(AdConfigManager.getInstance().getContext());
                return;
            }
        }

        // The insert and the checks are queued, so the caller returns right away.
        executor.execute(() -> {
            try {
                // 2. 插入事件记录
                ContentValues values = new ContentValues();
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), groupId);
                // Empty source IDs are left out rather than stored as empty text.
                if (!TextUtils.isEmpty(sourceId))
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceId);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
                // Stored in epoch milliseconds, the same unit as the bounds from getTodayRange and
                // the cutoff in countRecentEcpm.
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);

                database.insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);

                // 3. groupId不为3时检查风控规则
                if (groupId != 3) {
                    checkAndNotify(database, type, appId);
                }
            } catch (Exception e) {
                // Any exception from the insert or the checks is reported with its message
                // appended, and the worker thread keeps running.
                reportEvent(type, appId, groupId, sourceId, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            }
        });
    }

    private long countMultiClicks(SQLiteDatabase database, long adThreshold, long clickThreshold) {
        int multiClickCount = 0;
        // Walks every returned row and counts the rows whose first column reaches clickThreshold.
        // For example, rows of 3, 1 and 4 with a threshold of 3 give 2.
        try (Cursor cursor = database.rawQuery(multiClickQuery, new String[]{String.valueOf(adThreshold)})) {
            while (cursor.moveToNext()) {
                int clicks = cursor.getInt(0);
                if (clicks >= clickThreshold) {
                    multiClickCount++;
                }
            }

        } catch (Exception ignored) {
        }
        return multiClickCount;
    }

    /**
     * 查询最近时间段内特定ECPM的数量
     */
    private long countRecentEcpm(SQLiteDatabase database, long minutes, int ecpmThreshold) {
        long ecpmCount = 0;
        // Using long arithmetic avoids int overflow: 30 minutes gives a cutoff 1,800,000 ms before
        // now.
        long since = System.currentTimeMillis() - minutes * 60L * 1000L;

        // The ECPM threshold is bound first and the cutoff time second, matching the query's
        // placeholders.
        try (Cursor cursor = database.rawQuery(ecpmCountQuery, new String[]{String.valueOf(ecpmThreshold), String.valueOf(since)})) {
            if (cursor.moveToNext()) {
                ecpmCount = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return ecpmCount;
    }

    /**
     * 查询当天的事件总数
     */
    private long countDailyEvents(SQLiteDatabase database, String todayStart, String todayEnd) {
        long todayCount = 0;
        // Counts rows between the two bounds as the database compares them; 0 if the query fails.
        try (Cursor cursor = database.rawQuery(countDailyQuery, new String[]{todayStart, todayEnd})) {
            if (cursor.moveToNext()) {
                todayCount = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return todayCount;
    }


    /**
     * 异步检查应用ID+事件类型+广告类型组合的次数
     */
    public void checkKeyAsync(String appId, int eventType, int adType, int riskWaringTyps) {
        // Queued on the same executor, so it runs after any recordings submitted earlier have been
        // inserted.
        executor.execute(() -> checkKeyCount(appId, eventType, adType, riskWaringTyps));
    }

    /**
     * 检查应用ID+事件类型+广告类型组合的次数
     */
    private void checkKeyCount(String appId, int eventType, int adType, int riskWaringTyps) {
        // 1. 检查风控阈值
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null) return;

        long keyCount = 0;
        // appId, eventType and adType are bound into the query. riskWaringTyps is used only as the
        // limit, never as a query argument.
        try (Cursor cursor = database.rawQuery(keyCountQuery, new String[]{appId, String.valueOf(eventType), String.valueOf(adType)})) {
            if (cursor.moveToNext()) {
                keyCount = cursor.getInt(0);

                // There is no positivity guard here, so a limit of 0 or less alerts whenever the
                // query returns a row.
                if (keyCount >= riskWaringTyps) {
                    // 2. 发送App风控警告
                    showAlert(indicator.isShowExitNow(), titleKeyLimit, String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            appId, eventType, adType, riskWaringTyps
                    ));
                }
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * 查询指定应用ID的点击数量
     */
    private int queryClickCount(SQLiteDatabase database, String appId) {
        int clickCount = 0;
        // Counts by appId alone, with no time range.
        try (Cursor cursor = database.rawQuery(clickCountQuery, new String[]{appId})) {
            if (cursor.moveToNext()) {
                clickCount = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return clickCount;
    }

    /**
     * 查询风控配置指标
     */
    private AdConfig2.RiskIndicator getRiskIndicator() {
        // If any level of the configuration is missing, the result is null and every check is
        // disabled.
        AdConfigBean.AdConfigModel bean = AdConfigManager.getInstance().getConfigModel();
        if (bean != null) {
            AdConfig2 template = bean.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * 获取今天的开始和结束时间戳
     */
    private String[] getTodayRange() {
        // Both bounds are returned as strings because rawQuery binds its arguments as strings.
        Calendar calendar = Calendar.getInstance();
        // 设置时区为当前系统时区
        calendar.setTimeZone(TimeZone.getDefault());

        // 以当前时间为基准
        calendar.setTimeInMillis(System.currentTimeMillis());

        // 设置为今天00:00:00.000
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // Sets the fields on today's date, in the device's default time zone, to get the start of
        // the day.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String todayStart = String.valueOf(calendar.getTimeInMillis());

        // 设置为今天23:59:59.999
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        // The end bound is the last millisecond of the same calendar day, so the range includes
        // both ends.
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String todayEnd = String.valueOf(calendar.getTimeInMillis());

        return new String[]{todayStart, todayEnd};
    }

    /**
     * 显示广告错误提示
     */
    private void showAlert(boolean exitMode, String title, String message) {
        // exitMode comes from isShowExitNow in the configuration and is passed through unchanged.
        AdFacade.getLoader().notifyResult(exitMode, title, message);
    }

    /**
     * 查询时间范围内的总数
     */
    public long countTotal(String startTime, String endTime) {
        int totalCount = 0;
        // Runs on the caller's thread rather than the executor, so it can overlap with queued
        // inserts.
        try (Cursor cursor = database.rawQuery(totalCountQuery, new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) {
                totalCount = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return totalCount;
    }

    /**
     * 查询时间范围内的当日计数
     */
    public long countDaily(String startTime, String endTime) {
        int dailyCount = 0;
        // Same shape as countTotal but uses a different query; it returns 0 on failure.
        try (Cursor cursor = database.rawQuery(dailyCountQuery, new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) {
                dailyCount = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return dailyCount;
    }

    /**
     * 上报风控事件
     */
    public void reportEvent(int type, String appId, int groupType, String sourceId, String reason) {
        JSONObject jo = new JSONObject();

        // A failure while building the JSON is ignored, so the report still goes out with whatever
        // keys were added.
        try {
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), groupType);
            // On Android, putting a null value removes the key, so the sourceId key is omitted
            // whenever sourceId is null.
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceId);
        } catch (Exception e) {
        }

        // Sends the report through the provider returned by UrlChecker.getProvider.
        UrlChecker.getProvider().report(StringDecoder.decode(new byte[]{}, new byte[]{}), jo);
    }
}
