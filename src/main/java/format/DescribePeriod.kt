/*
 * Builds a title and caption for a billing period by reading only the characters at positions 1
 * and 2 of a three-character string; the first character is never checked. The named one-unit
 * periods return at once. Every other value is parsed by position, so a count with two digits,
 * such as P12M with four characters, gets no description.
 */
package format

import android.content.Context
import app.ralsarix.R

/**
 * Labels of a billing period such as "P1M" (ISO 8601): a title and a caption for the purchase screens.
 */
fun describePeriod(context: Context, period: String?): Pair<String, String> {
    if (period != null) {
        // The three fixed periods get their own strings. Any other value needs exactly three
        // characters.
        when (period) {
            "P1Y" -> return Pair(context.getString(R.string.period_year), context.getString(R.string.period_year_caption))
            "P1W" -> return Pair(context.getString(R.string.period_week), context.getString(R.string.period_week_caption))
            "P1M" -> return Pair(context.getString(R.string.period_month), context.getString(R.string.period_month_caption))
        }
    }
    // Worked example for P3M: the length is 3 and digit 3 is above 1, so the title is "3", a space
    // and the months string, and the caption is empty.
    if (period != null && period.length == 3 && Character.getNumericValue(period[1]) > 1) {
        val count = Character.getNumericValue(period[1]).toString()
        // An unknown unit letter gives an empty unit, leaving only the count and a trailing
        // space.
        val unit = when (period[2]) {
            'D' -> context.getString(R.string.unit_days)
            'W' -> context.getString(R.string.unit_weeks)
            'M' -> context.getString(R.string.unit_months)
            'Y' -> context.getString(R.string.unit_years)
            else -> ""
        }
        return Pair("$count $unit", "")
    }
    // null, strings of other lengths, and counts not above 1 give two empty strings.
    return Pair("", "")
}
