/*
 * One-method sink for named statistics events that carry JSON parameters.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Receives every statistics event that {@link vch.qqf.common.QfqStatistics} sends.
 */
public interface QfqStatisticsLoader {
    void send(String event, JSONObject params);
}
