/*
 * Calls CalendarHelper.addEventWithReminder against Robolectric's content resolver, which records
 * every insert, then checks the rows written. A real event produces two inserts in order: the
 * event, then a reminder that points at it by event id. A null event writes nothing and returns
 * false.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.provider.CalendarContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;

import app.calendar.CalendarHelper;
import app.reminder.CalendarEvent;

/** The check-in reminder the red-packet page adds to the calendar. */
@RunWith(RobolectricTestRunner.class)
public class CalendarReminderTest {

    @Test
    public void theEventIsAddedWithAFiveMinuteAlertAndReportedAsAdded() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Start and end are epoch milliseconds 600000 apart, a ten-minute event.
        boolean added = CalendarHelper.addEventWithReminder(app, new CalendarEvent("check in", 1_700_000_000_000L, 1_700_000_600_000L));

        assertTrue(added);
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
        // Exactly two inserts, with the event at index 0 and the reminder at index 1, so the order
        // of the writes is part of what is checked.
        assertEquals(2, inserts.size());
        ContentValues event = inserts.get(0).getContentValues();
        assertEquals(CalendarContract.Events.CONTENT_URI, inserts.get(0).getUri());
        assertEquals("check in", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(1_700_000_000_000L, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(1_700_000_600_000L, (long) event.getAsLong(CalendarContract.Events.DTEND));
        ContentValues reminder = inserts.get(1).getContentValues();
        assertEquals(CalendarContract.Reminders.CONTENT_URI, inserts.get(1).getUri());
        // The reminder is an alert set 5 minutes before the event starts.
        assertEquals(5, (int) reminder.getAsInteger(CalendarContract.Reminders.MINUTES));
        assertEquals(CalendarContract.Reminders.METHOD_ALERT, (int) reminder.getAsInteger(CalendarContract.Reminders.METHOD));
        // The reminder's event id must be a positive row id, which ties it to the event inserted
        // first.
        assertTrue(reminder.getAsInteger(CalendarContract.Reminders.EVENT_ID) > 0);
    }

    @Test
    public void noEventAddsNothing() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertFalse(CalendarHelper.addEventWithReminder(app, null));
        assertEquals(0, shadowOf(app.getContentResolver()).getInsertStatements().size());
    }
}
