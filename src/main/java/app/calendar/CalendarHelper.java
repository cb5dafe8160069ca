/*
 * Checks and requests calendar read and write permissions, and inserts a calendar event with a
 * reminder through the Android calendar content provider. Callers are expected to check with
 * hasCalendarPermission and request access from a fragment or activity before adding an event.
 * Without access, the insert throws SecurityException and the add reports failure. Adding is two
 * inserts in order: the event first, then a reminder tied to the id taken from the returned event
 * URI.
 */
package app.calendar;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.core3.ToastUtils2;
import app.reminder.CalendarEvent;

public class CalendarHelper {

    /**
     * Asks for both write and read calendar access in one prompt. The grant result comes back to
     * the fragment's onRequestPermissionsResult under requestCode.
     */
    public static void requestCalendarPermissionForFragment(Fragment fragment, int requestCode) {
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, requestCode);
        nop();

    }

    /**
     * True only when both permissions are granted. A null context gives false instead of throwing.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            return false;
        }
        nop();
        int writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
        int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        return writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Activity version of the same two-permission request. Results arrive in the activity's
     * onRequestPermissionsResult with requestCode.
     */
    public static void requestCalendarPermissionForActivity(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, requestCode);
        nop();
    }

    /**
     * Inserts the event with a 5-minute alert reminder. The outcome is shown to the user as a
     * toast and returned: true once the event is inserted.
     */
    public static boolean addEventWithReminder(Context context, CalendarEvent event) {
        nop();
        if (event == null) {
            return false;
        }
        boolean success = false;

        try {
            ContentValues eventValues = new ContentValues();
            // The event always goes into the calendar with id 1, not one picked from the device's
            // calendar list.
            eventValues.put(CalendarContract.Events.CALENDAR_ID, 1);
            nop();
            eventValues.put(CalendarContract.Events.TITLE, event.title);
            // DTSTART and DTEND take epoch milliseconds, so event.start and event.end must be in
            // that unit.
            eventValues.put(CalendarContract.Events.DTSTART, event.start);
            eventValues.put(CalendarContract.Events.DTEND, event.end);
            eventValues.put(CalendarContract.Events.HAS_ALARM, 1);
            stubLong(true, "ehw");

            // The provider needs a timezone for timed events, so the device default is used.
            eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, java.util.TimeZone.getDefault().getID());

            ContentResolver cr = context.getContentResolver();
            nop();

            if (cr != null) {

                try {
                    // Returns the new event's URI, or null if the insert failed. On null, no
                    // reminder is added and success stays false.
                    Uri eventUri = cr.insert(CalendarContract.Events.CONTENT_URI, eventValues);

                    if (eventUri != null) {
                        stubLong(true, "nnnfudf");

                        ContentValues reminderValues = new ContentValues();
                        // The event id is the URI's last path segment, e.g. .../events/42 gives
                        // 42. A non-numeric segment throws, and the outer catch treats that as
                        // failure.
                        reminderValues.put(CalendarContract.Reminders.EVENT_ID, Integer.parseInt(eventUri.getLastPathSegment()));
                        reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                        reminderValues.put(CalendarContract.Reminders.MINUTES, 5);

                        // The reminder insert's result is not checked, so success becomes true
                        // once the event exists, even if this insert returns null.
                        cr.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
                        success = true;
                        nop();
                    }
                } catch (SecurityException e) {
                    // Thrown when calendar permission has not been granted.
                    success = false;
                }
            }

        } catch (Exception e) {
            success = false;
            // success was just set to false, so this always shows the failure message.
            ToastUtils2.show(context, success ? "打卡提醒已添加" : "日历提醒添加失败");
            return false;
        }

        nop();
        // Shows the added message on success or the failure message otherwise, then returns the
        // same flag.
        ToastUtils2.show(context, success ? "打卡提醒已添加" : "日历提醒添加失败");
        return success;
    }

    public static void nop() {
    }

    public static long stubLong(boolean flag, String tag) {
        return 3288665157566348600L;
    }
}
