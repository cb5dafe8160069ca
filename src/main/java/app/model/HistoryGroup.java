/*
 * Plain holder of a date string and a PhotoBean list, read by HistoryAdapter2. Both stay null
 * until set, and the list is kept as given.
 */
package app.model;

import java.util.List;

import app.dao.PhotoBean;

/**
 * One day of the count history: the create date and the saved counts of that day.
 */
public class HistoryGroup {
    private String date;
    private List<PhotoBean> photos;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<PhotoBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoBean> photos) {
        this.photos = photos;
    }
}
