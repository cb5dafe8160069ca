/*
 * Turns a value into JSON text, parses it as an object or array, and adds one TextView row per
 * entry after clearing the earlier rows. Each row shows key and value, and a click on it forwards
 * its InfoItem to whichever listener is set at that moment.
 */
package com.tools.app.devinfo.info;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tools.app.devinfo.info.model.InfoItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * The developer-info screen's key-value view: shows each top-level entry of a JSON text as a
 * "key: value" row; a click on a row hands its item to the value click listener.
 */
public class InfoView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(InfoItem infoItem);
    }

    /**
     * Read when each row is created, so set it before setValue or setJsonText; existing rows keep
     * their size.
     */
    private float textSize = 14.0f;
    private OnValueClickListener onValueClickListener;

    public InfoView(Context context) {
        this(context, null);
    }

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.onValueClickListener = listener;
    }

    /** Shows a config model: a JSONObject as it is, any other model as its JSON form. */
    public void setValue(Object value) {
        String json = value instanceof JSONObject || value instanceof JSONArray
                ? value.toString() : QfqStringUtil.toJson(value);
        // A null JSON string leaves the existing rows as they are.
        if (json != null) {
            setJsonText(json);
        }
    }

    public void setJsonText(String json) {
        removeAllViews();
        try {
            // A leading '[' after trimming selects array parsing; anything else is parsed as an
            // object.
            Object parsed = json.trim().startsWith("[") ? new JSONArray(json) : new JSONObject(json);
            if (parsed instanceof JSONObject) {
                JSONObject object = (JSONObject) parsed;
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Values become strings through String.valueOf, so nested objects and arrays
                    // show as their JSON text.
                    addItem(new InfoItem(key, String.valueOf(object.opt(key))));
                }
            } else {
                JSONArray array = (JSONArray) parsed;
                for (int i = 0; i < array.length(); i++) {
                    // Array entries are keyed by index: ["a","b"] gives rows "0: a" and "1: b".
                    addItem(new InfoItem(String.valueOf(i), String.valueOf(array.opt(i))));
                }
            }
        } catch (JSONException e) {
            // Unparseable text becomes one row with an empty key, which addItem shows as the raw
            // text alone.
            addItem(new InfoItem("", json));
        }
    }

    private void addItem(InfoItem item) {
        TextView row = new TextView(getContext());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        row.setText(item.getLeftText().isEmpty() ? item.getRightText() : item.getLeftText() + ": " + item.getRightText());
        row.setOnClickListener(view -> {
            // The listener is read at click time, so one set after the rows are built still gets
            // clicks.
            if (onValueClickListener != null) {
                onValueClickListener.onValueClick(item);
            }
        });
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
