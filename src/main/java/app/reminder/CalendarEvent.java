/*
 * Holds one immutable calendar entry: a title, and start and end instants in epoch milliseconds.
 */
package app.reminder;

/**
 * A calendar entry to add with a reminder: its title and its start and end in epoch milliseconds.
 */
public class CalendarEvent {
    public final String title;
    public final long start;
    public final long end;

    public CalendarEvent(String title, long start, long end) {
        this.title = title;
        this.start = start;
        this.end = end;
    }
}
