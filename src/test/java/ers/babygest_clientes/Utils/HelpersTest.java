/*
 * Checks the small helpers: day codes and date formats in CalendarUtils, the dial intent in
 * IntentsUtils, and DiarioParse's state for each tag.
 */
package ers.babygest_clientes.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.GregorianCalendar;

import ers.babygest_clientes.ParseModel.DiarioParse;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private static int code(LocalDate day) {
        // A day code is the year's digits followed by the unpadded day of year, so day 5 adds one
        // digit and day 45 adds two. CalendarUtils must produce the same form.
        return Integer.parseInt("" + day.getYear() + day.getDayOfYear());
    }

    @Test
    public void calendarUtils() {
        assertEquals(code(LocalDate.now()), CalendarUtils.dateCode());
        // Going 400 days back always lands in an earlier year, so the year part is checked as
        // well.
        assertEquals(code(LocalDate.now().minusDays(400)), CalendarUtils.dateCode(400));

        Calendar morning = new GregorianCalendar(2024, Calendar.JANUARY, 5, 9, 7);
        assertEquals("05/01/2024", CalendarUtils.dateFormat(morning.getTime()));
        // Both the date and the time are zero-padded to two digits.
        assertEquals("09:07", CalendarUtils.timeFormat(morning.getTime()));
        // The time of day is ignored, but the same day and month in a different year are not the
        // same day.
        assertTrue(CalendarUtils.isSameDay(morning, new GregorianCalendar(2024, Calendar.JANUARY, 5, 23, 59)));
        assertFalse(CalendarUtils.isSameDay(morning, new GregorianCalendar(2025, Calendar.JANUARY, 5, 9, 7)));
    }

    @Test
    public void dialNumberOpensTheDialer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IntentsUtils.dialNumber(activity, "600123123");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:600123123", dial.getDataString());
    }

    @Test
    public void diarioTagStateByEstadoTag() {
        for (EstadoTag tag : EstadoTag.values()) {
            DiarioParse diario = new DiarioParse();
            // Setting one tag must leave every other tag false.
            diario.setEstadoForTag(true, tag);
            for (EstadoTag other : EstadoTag.values()) {
                assertEquals(other == tag, diario.getValueForEstado(other));
            }
            // A null tag reads as false, without throwing.
            assertFalse(diario.getValueForEstado(null));
        }
    }
}
