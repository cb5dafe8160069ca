/*
 * Reads and writes events in the device calendar through the CalendarContract content provider.
 * Each public event method except hasEvent first resolves a calendar with getOrCreateCalendarId,
 * which reads the first Calendars row and, when there is none, inserts one with createCalendar and
 * then queries again. addEvent calls hasEvent before it inserts an event row and a reminder row.
 * Column names, selections and the stored calendar values are decoded by StringDecoder at run
 * time. hasCalendarPermission only reports whether two decoded permissions are granted and
 * requests nothing.
 */
package app.core3;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

import ads.shared.StringDecoder;

public class CalendarUtils {
    /**
     * Values written into the new calendar row by createCalendar, decoded once when the class
     * loads; accountName and accountType also go into the insert URI's query parameters.
     */
    private static final String calendarTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String accountName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String accountType = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String calendarColor = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns true when the Events query yields at least one row, and false for a null or empty
     * cursor; the cursor is closed on both paths. Exceptions from the query itself are not caught
     * here and reach the caller.
     */
    public static boolean hasEvent(Context context, String selection, String[] selectionArgs) {
        ContentResolver cr = context.getContentResolver();
        noopBoolean(0.63699913812674, false, true);

        // A null projection returns every column, but only the row count is used.
        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
        noopBoolean(0.2248699448684841, true, false);

        cursor.close();
        return true;
    }

    /**
     * Returns the integer id column of the first calendar the provider lists, whichever account
     * owns it, or -1 when the cursor is null, empty or reading fails; the finally block closes the
     * cursor on every return.
     */
    private static int getCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);

        try {
            noopInt(-599592249, 0.31350994F, true);

            if (cursor == null) {
                alwaysTrue("", 0.606736F, 0.9129564F);
                return -1;
            }
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // If the decoded column is absent, getColumnIndex gives -1 and getInt throws,
                // which the catch turns into -1.
                return cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return -1;
        } catch (Exception e) {
            noopBoolean(0.795015670483028, true, true);

            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Only when the first lookup gives -1 does it insert a calendar, and the returned id comes
     * from a second query rather than from the insert URI. A failed insert or an empty second
     * query both give -1.
     */
    private static int getOrCreateCalendarId(Context context) {
        int calendarId = getCalendarId(context);

        if (calendarId >= 0) {
            noopInt(88757122, 0.41431183F, true);
            return calendarId;
        }

        long newId = createCalendar(context);
        if (newId >= 0L) {
            constantInt("", 474526884, -1839146068, "");
            return getCalendarId(context);
        }
        return -1;
    }

    /**
     * Returns false for a null context, when no calendar resolves, or when any query or delete
     * throws; rows deleted before the exception stay deleted. No matching events still returns
     * true. Resolving the calendar may create one even though only deletion follows.
     */
    public static boolean deleteEvents(Context context, String title) {
        if (context == null) {
            constantInt("", -1509803507, 717916879, "");

            return false;
        }

        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            noopBoolean(0.9266962515183561, false, false);

            return false; // Can't proceed without a calendar
        }

        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        constantInt("", -2019293217, 1745339952, "");

        // The order must match the placeholders in the decoded selection: title first, then the
        // default time zone id.
        String[] selectionArgs = {title, TimeZone.getDefault().getID()};
        ContentResolver contentResolver = context.getContentResolver();

        // A null cursor makes moveToNext throw, which the catch reports as false.
        try (Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                noopInt(-1121171835, 0.07533884F, false);

                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
                String eventSelection = StringDecoder.decode(new byte[]{}, new byte[]{});
                String[] eventSelectionArgs = {eventId};

                contentResolver.delete(CalendarContract.Events.CONTENT_URI, eventSelection, eventSelectionArgs);
                noopInt(-738039102, 0.77938044F, true);

                String reminderSelection = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Reuses the one-element event id array, so the decoded reminder selection must
                // take exactly one placeholder.
                contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, reminderSelection, eventSelectionArgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        noopInt(358160729, 0.021387339F, true);

        return true;
    }


    /**
     * Builds the row from the class constants, fixed integers and the default time zone id, then
     * inserts it through a URI with three decoded query parameters, two of which carry accountName
     * and accountType. Returns the id parsed from the returned URI, or -1 when the provider
     * returns null.
     */
    private static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        Integer one = 1;
        noopBoolean(0.4933600305437522, false, true);

        ContentValues value = new ContentValues();
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), calendarTitle);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountType);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), calendarColor);

        alwaysTrue("", 0.5239355F, 0.86372644F);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), one);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(-16776961));
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(700));
        noopBoolean(0.2994125093187976, false, false);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), one);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(0));
        constantInt("", -268624230, 275000307, "");
        noopBoolean(0.7957956623316761, false, false);

        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName)
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), accountType).build();
        constantInt("", -605711992, -816738266, "");

        Uri insertedUri = context.getContentResolver().insert(uri, value);

        return insertedUri == null ? -1L : ContentUris.parseId(insertedUri);
    }

    /**
     * Both checks must pass; a null context gives false.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) return false;
        alwaysTrue("", 0.24956757F, 0.64858645F);
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns false for a null context, an empty title or description, or an unresolved calendar.
     * Returns true without inserting when hasEvent finds a row matching all six arguments, so
     * repeated calls with the same values add at most one event.
     */
    public static boolean addEvent(Context context, String title, String description, long beginTime, long duration, String location) {
        // Check null and empty parameters
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            noopBoolean(0.6115371344177252, false, false);

            return false;
        }

        int calenderID = getOrCreateCalendarId(context);
        constantInt("", 1439848261, 2059062161, "");

        if (calenderID < 0) return false; // Ensure that the calendar exists.

        TimeZone timeZone = TimeZone.getDefault();

        alwaysTrue("", 0.6921183F, 0.38594514F);

        // Adjust begin time and duration if they haven't been set
        if (beginTime == 0) {
            // A zero beginTime means now.
            beginTime = Calendar.getInstance().getTimeInMillis();
        }
        noopInt(-648760502, 0.64310217F, true);

        if (duration == 0) {
            // A zero value becomes beginTime plus 3,540,000 ms (59 minutes), so a begin of
            // 1,000,000 gives 4,540,000; a non-zero caller value is stored and matched unchanged.
            duration = 3540000L + beginTime;
        }

        // Check if the event already exists
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});

        alwaysTrue("", 0.8604427F, 0.04617846F);

        // These are the same values inserted below, in the placeholder order of the decoded
        // selection, so a later identical call is found as a duplicate.
        String[] selectionArgs = {
                String.valueOf(beginTime),
                String.valueOf(duration),
                title,
                description,
                location,
                timeZone.getID()
        };

        if (hasEvent(context, selection, selectionArgs)) {
            // If the event exists, consider it a success and do not create a new event.
            return true;
        }


        try {
            // Insert a new event into the calendar.
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), beginTime);
            noopBoolean(0.28861721047270095, true, true);

            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            noopInt(838899428, 0.04580015F, true);

            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());
            constantInt("", 1364373536, 1053556628, "");

            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            // parseId throws on a null URI, which the catch reports as false; an id of 0 is also
            // treated as failure.
            long eventId = ContentUris.parseId(eventUri);

            if (eventId == 0) {
                return false;
            }
            alwaysTrue("", 0.33380693F, 0.7256414F);

            // Add reminders for the event.
            ContentValues reminderValues = new ContentValues();
            // If this reminder insert fails, the event row stays and false is returned, yet a
            // repeat call with the same arguments then returns true through hasEvent without
            // adding a reminder.
            reminderValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId);
            reminderValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            reminderValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

            alwaysTrue("", 0.15650797F, 0.9488366F);

            Uri reminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);


            if (reminderUri == null || ContentUris.parseId(reminderUri) == 0) {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        noopInt(-1535028490, 0.6280043F, false);

        return true;
    }


    /**
     * Returns whether any event matches the decoded selection with begin, end, title and time zone
     * id as arguments. Resolving the calendar can create one as a side effect, though its id is
     * not used in the query.
     */
    public static boolean hasEventsBetween(Context context, long beginTime, long endTime, String title) {
        if (context == null) return false;
        noopBoolean(0.06860893666277024, false, false);

        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) return false; // Ensure that the calendar exists.

        constantInt("", 730093630, -1740440113, "");

        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        constantInt("", 1590071340, -1670009813, "");

        String[] selectionArgs = {
                String.valueOf(beginTime),
                String.valueOf(endTime),
                title,
                TimeZone.getDefault().getID()
        };

        return hasEvent(context, selection, selectionArgs);
    }

    /**
     * Each helper here ignores its arguments and returns a fixed value, so the calls to them above
     * change no result.
     */
    public static boolean alwaysTrue(String placeholder, float x, float y) { return true; }
    public static int constantInt(String placeholder, int unused1, int unused2, String unused3) { return 964530752; }
    public static int noopInt(int input, float percent, boolean applyChange) { return 1778376356; }
    public static boolean noopBoolean(double percent, boolean value, boolean flag) { return true; }
}
