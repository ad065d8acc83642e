package no.teldenix.to.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import no.teldenix.to.models.FoodObjectForSQL;

/**
 * Compares the shown day's log with today, both in the "dd/MM/yyyy" form used for stored days.
 */
public class DateComparer {

    public static boolean isFoodObjectDateToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(Calendar.getInstance().getTime()).equals(FoodObjectForSQL.getInstance().getDate());
    }
}
