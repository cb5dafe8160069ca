/*
 * Until init registers a loader, send drops events silently; each QfqStatistics instance carries
 * one event name and its own params object.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * A statistics event: {@code create(event).params(key, value)...send()} hands the event and its
 * params to the loader registered with {@link #init(QfqStatisticsLoader)}.
 */
public class QfqStatistics {

    private static QfqStatisticsLoader statisticsLoader;

    private final String event;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String event) {
        this.event = event;
    }

    public static void init(QfqStatisticsLoader loader) {
        statisticsLoader = loader;
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            // A key that put rejects, such as a null key or a non-finite number, is dropped and
            // the chain continues; a repeated key keeps its last value.
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public void send() {
        // The static is read once into a local, so a concurrent init cannot swap it between the
        // check and the call.
        QfqStatisticsLoader loader = statisticsLoader;
        if (loader != null) {
            loader.send(event, params);
        }
    }
}
