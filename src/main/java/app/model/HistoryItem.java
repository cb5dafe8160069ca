/*
 * Plain holder of a date string and a Record list. Both stay null until their setters run, and the
 * list is stored as given, not copied.
 */
package app.model;

import java.util.List;

import app.dao.Record;

/**
 * One day of the OCR and identify history: the create date and the records of that day.
 */
public class HistoryItem {
    private String date;
    private List<Record> records;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }
}
