/*
 * Shared static helpers for the screens: colored snackbars that all pass through one private
 * coloring step, text formatting for dates, weights and belly sizes, pregnancy-week arithmetic,
 * widget refresh broadcasts and a batch of repository reloads. The methods keep no state of their
 * own. Text lookups go through the passed Context or the application context from ApplicationBase,
 * so Gender texts and the no-argument widget update need that context to be set first.
 */
package de.dalreria.babelli;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.google.android.material.snackbar.Snackbar;

import de.dalreria.babelli.bus.EventSuccess;
import de.dalreria.babelli.models.PregnancyWeek;
import de.dalreria.babelli.repositories.DiaryRepository;
import de.dalreria.babelli.repositories.NamesRepository;
import de.dalreria.babelli.repositories.NewsRepository;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.widget.Widgets;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Helpers shared by the screens: snackbars, date and size texts, widget refresh.
 */
public class Utils {

    /**
     * Each value holds a string resource id, so its text follows the device language.
     */
    public enum Gender {
        MALE(R.string.male), FEMALE(R.string.female), BOTH(R.string.both);

        private final int text;

        Gender(@StringRes int text) {
            this.text = text;
        }

        /**
         * Spinner position: 0 both, 1 boy, 2 girl.
         */
        public static Gender get(int position) {
            switch (position) {
                case 1:
                    return MALE;
                case 2:
                    return FEMALE;
                default:
                    return BOTH;
            }
        }

        /**
         * Matches the stored gender text in any case; anything else counts as BOTH.
         */
        public static Gender fromString(String gender) {
            // The comparison is against the localized text from toString, so a value stored in
            // another language falls through to BOTH. A null argument also gives BOTH, since
            // equalsIgnoreCase(null) is false.
            for (Gender g : values()) {
                if (g.toString().equalsIgnoreCase(gender)) {
                    return g;
                }
            }
            return BOTH;
        }

        @Override
        public String toString() {
            // Needs ApplicationBase's context to be set, and this text is also what fromString
            // matches against.
            return ApplicationBase.getAppContext().getString(text);
        }
    }

    public enum Length {
        SHORT, MEDIUM, LONG, NO_MATTER
    }

    public static Snackbar getErrorSnackBarShort(View view, String text) {
        return colored(Snackbar.make(view, text, Snackbar.LENGTH_SHORT), R.color.colorError, view.getContext());
    }

    public static Snackbar getErrorSnackBarShort(View view, @StringRes int text) {
        return colored(Snackbar.make(view, text, Snackbar.LENGTH_SHORT), R.color.colorError, view.getContext());
    }

    public static Snackbar getSuccessSnackBar(View view, @StringRes int text, int duration) {
        return colored(Snackbar.make(view, text, duration), R.color.colorPrimary, view.getContext());
    }

    public static Snackbar getLargeColoredSnackBar(View view, @StringRes int text, @ColorRes int colour, Context context, int duration) {
        return getLargeColoredSnackBar(view, context.getString(text), colour, context, duration);
    }

    public static Snackbar getLargeColoredSnackBar(View view, String text, @ColorRes int colour, Context context, int duration) {
        Snackbar snackbar = colored(Snackbar.make(view, text, duration), colour, context);
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Allows a long message to wrap over up to five lines.
        textView.setMaxLines(5);
        return snackbar;
    }

    /**
     * Every snackbar here gets its background from the given color resource and white text,
     * whatever the background.
     */
    private static Snackbar colored(Snackbar snackbar, @ColorRes int colour, Context context) {
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, colour));
        snackbar.setTextColor(ContextCompat.getColor(context, R.color.white));
        return snackbar;
    }

    /**
     * Shows the message for the error type; a missing type gets the general one.
     */
    public static void handleErrorAndDisplay(View view, EventSuccess.ErrorType errorType) {
        // Only CONNECTION and TIMEOUT get the no-connection text; CREATION, DOES_NOT_EXIST and
        // FORBIDDEN_OPERATION all fall to the general message.
        if (errorType == EventSuccess.ErrorType.CONNECTION || errorType == EventSuccess.ErrorType.TIMEOUT) {
            getErrorSnackBarShort(view, R.string.error_no_connection).show();
        } else {
            getErrorSnackBarShort(view, R.string.error_something_went_wrong).show();
        }
    }

    /**
     * Shows the calendar date and the day of pregnancy in the two header views.
     */
    public static void setDayAndDate(TextView dateView, TextView dayView, LocalDate date, int day, Context context) {
        // Both views are made visible even when date is null, and the date view then keeps
        // whatever text it had.
        dateView.setVisibility(View.VISIBLE);
        dayView.setVisibility(View.VISIBLE);
        if (date != null) {
            // getMonthValue runs from 1 to 12 and the array is zero-based, so March (3) reads
            // index 2; the array needs twelve entries.
            String month = context.getResources().getStringArray(R.array.months)[date.getMonthValue() - 1];
            dateView.setText(context.getString(R.string.diary_date_placeholder, date.getDayOfMonth(), month, date.getYear()));
        }
        dayView.setText(context.getString(R.string.pregnancy_day_placeholder, day));
    }

    public static String formatWeight(PregnancyWeek week) {
        return formatWeight(week.getWeight());
    }

    /**
     * A weight below 1 kg as grams, by the widget's rule: "0.5" gives "500", "0.025" gives "25".
     */
    public static String formatWeight(String weight) {
        // toPlainString expands exponent forms such as "5E-1" to "0.5" before the digits are
        // counted. A non-numeric string throws NumberFormatException.
        String str = new BigDecimal(weight).toPlainString();
        int end = str.length();
        // Trailing zeros are dropped so "0.500" counts like "0.5"; a weight of "0" strips down to
        // nothing and reaches the empty check below.
        while (end > 0 && str.charAt(end - 1) == '0') {
            end--;
        }
        String digits = str.substring(0, end);
        if (digits.isEmpty()) {
            return "";
        }
        // The case is the number of digits after "0.", which assumes that prefix: "0.25" has two
        // and gives "25" + "0" = "250", while "0.1234" has four and gives "123.4". Five or more
        // digits give no text.
        switch (digits.length() - 2) {
            case 1:
                return digits.substring(2) + "00";
            case 2:
                return digits.substring(2) + "0";
            case 3:
                // Leading zeros are removed, so "0.005" gives "5" rather than "005".
                return digits.substring(2).replaceFirst("^0+", "");
            case 4:
                return new BigDecimal(digits.substring(2, 5) + "." + digits.substring(5)).toPlainString();
            default:
                return "";
        }
    }

    /**
     * Sizes below 1 are shown in the small unit, so "0.35" gives "3.5" plus its unit.
     */
    public static String formatSize(String size, Context context) {
        if (size == null || size.isEmpty()) {
            return "";
        }
        // A non-numeric size throws NumberFormatException here.
        double value = Double.parseDouble(size);
        if (value < 1) {
            // The "#.#" pattern keeps at most one decimal with half-even rounding and uses the
            // device locale's separator, so "0.356" becomes 3.56 and is shown as "3.6".
            return new DecimalFormat("#.#").format(value * 10) + context.getString(R.string.belly_girth_placeholder_small);
        }
        // A value of 1 or more keeps the caller's text unchanged and unrounded.
        return size + context.getString(R.string.belly_girth_placeholder);
    }

    public static SimpleDateFormat getDateFormatForServer() {
        // The fixed pattern and locale keep the output independent of device settings. Each call
        // returns a new instance, so callers never share a SimpleDateFormat, which is not
        // thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY);
    }

    public static SimpleDateFormat getYMDAndTimeFormatDE() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMANY);
    }

    /**
     * Pregnancy week and day in that week at the given date, counting 280 days up to the birth.
     */
    public static Pair<Integer, Integer> calculateTimeDiff(Date birth, Date at) {
        // between(at, birth) is positive when birth lies after at. With birth 100 days ahead, days
        // = 180, which gives week 25 and day 5. A date after birth gives more than 280 days, with
        // no upper cap.
        long days = 280 - ChronoUnit.DAYS.between(toLocalDate(at), toLocalDate(birth));
        // Dates more than 280 days before birth clamp to week 0, day 0.
        if (days < 0) {
            days = 0;
        }
        return new Pair<>((int) (days / 7), (int) (days % 7));
    }

    private static LocalDate toLocalDate(Date date) {
        // Uses the default time zone and drops the time of day, so two instants on the same local
        // day count as zero days apart.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH starts at 0, hence the +1 for LocalDate.
        return LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static void updateWidgets() {
        updateWidgets(ApplicationBase.getAppContext());
    }

    /**
     * Asks each of the three widget sizes to redraw all its placed widgets.
     */
    public static void updateWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Only these three provider classes are refreshed; another widget size has to be listed
        // here.
        Class<?>[] providers = {Widgets.SmallWidget.class, Widgets.MediumWidget.class, Widgets.BigWidget.class};
        for (Class<?> provider : providers) {
            // Ids of every placed instance of this provider. The broadcast below is sent even when
            // none are placed.
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
            // An explicit intent to the provider class with the standard update action, so that
            // provider's update handling runs for exactly these ids.
            Intent intent = new Intent(context, provider);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(intent);
        }
    }

    /**
     * After pairing, the partner's shared data is fetched anew.
     */
    public static void performApiCallsAfterSync() {
        // The four repository calls are made one after another in this order.
        UserRepository.get().fetchUserInfo();
        NewsRepository.get().updateNewsStream();
        DiaryRepository.get().getEntries();
        NamesRepository.get().getNamesList();
    }
}
