/*
 * Formats money, times, sales counts and file sizes as display strings.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Amounts are ints in fen (1/100 yuan); times are epoch milliseconds.
 */
public class MoneyUtils {

    /** Yuan with two decimals, e.g. 1250 gives "12.50" and 0 gives "0.00". */
    public static String formatMoney(int fen) {
        // valueOf(fen, 2) moves the decimal point two places without rounding, so -5 gives
        // "-0.05".
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String formatTimestamp(long millis) {
        return formatTimestamp(millis, true);
    }

    /** "yyyy-MM-dd HH:mm:ss" with the time, "yyyy-MM-dd" without. */
    public static String formatTimestamp(long millis, boolean withTime) {
        return formatTimestamp(millis, withTime ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
    }

    public static String formatTimestamp(long millis, String pattern) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe; the
        // device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** Sales count: below 10000 as is, else in 万 with one decimal, e.g. 12345 gives "1.2万". */
    public static String formatVolume(int volume) {
        if (volume < 10000) return String.valueOf(volume);
        // %.1f rounds, so 99999 gives "10.0万", not "9.9万".
        return String.format(Locale.US, "%.1f万", volume / 10000.0);
    }

    /** Size in B, KB, MB or GB (1024 steps) with two decimals, e.g. 1572864 gives "1.50MB" ("1.50" without the unit). */
    public static String formatByte(long bytes, boolean withUnit) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        // The unit stops at GB, so 2^40 bytes gives "1024.00GB"; negative sizes stay in B.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f", size) + (withUnit ? units[unit] : "");
    }
}
