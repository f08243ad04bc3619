/*
 * Date helpers: a same-day test, an integer day code built by appending the day of the year to the
 * year, and fixed-pattern date and time strings.
 */
package ers.babygest_clientes.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {
    /*
     * Checks whether two dates are on the same day.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Satisfied only if both dates represent the same day of the same year.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    public static int dateCode() {
        Calendar calendar = Calendar.getInstance();
        String code;
        // Digits are joined without padding: day 5 of year 2024 gives 20245, and day 45 gives
        // 202445.
        code = Integer.toString(calendar.get(Calendar.YEAR))+Integer.toString(calendar.get(Calendar.DAY_OF_YEAR));
        return Integer.parseInt(code);
    }

    public static int dateCode(int diasAnteriores) {
        Calendar calendar = Calendar.getInstance();
        String code;
        // Calendar.add rolls back across year boundaries, so 3 days before day 2 lands near the
        // end of the previous year.
        calendar.add(Calendar.DATE, -diasAnteriores);
        code = Integer.toString(calendar.get(Calendar.YEAR))+Integer.toString(calendar.get(Calendar.DAY_OF_YEAR));
        return Integer.parseInt(code);
    }

    public static String dateFormat(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        return dateFormat.format(date);
    }

    public static String timeFormat(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        return dateFormat.format(date);
    }
}
