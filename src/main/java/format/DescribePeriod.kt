package format

import android.content.Context

/**
 * Labels of a billing period such as "P1M" (ISO 8601): a title and a caption for the purchase screens.
 */
fun describePeriod(context: Context, period: String?): Pair<String, String> {
    if (period != null) {
        // The three fixed periods get their own strings. Any other value needs exactly three
        // characters.
        when (period) {
            "P1Y" -> return Pair(context.getString(2132017525), context.getString(2132017526))
            "P1W" -> return Pair(context.getString(2132017524), context.getString(2132017528))
            "P1M" -> return Pair(context.getString(2132017523), context.getString(2132017527))
        }
    }
    if (period != null && period.length == 3 && Character.getNumericValue(period[1]) > 1) {
        val count = Character.getNumericValue(period[1]).toString()
        // An unknown unit letter gives an empty unit, leaving only the count and a trailing
        // space.
        val unit = when (period[2]) {
            'D' -> context.getString(2132017245)
            'W' -> context.getString(2132017596)
            'M' -> context.getString(2132017432)
            'Y' -> context.getString(2132017600)
            else -> ""
        }
        return Pair("$count $unit", "")
    }
    // null, strings of other lengths, and counts not above 1 give two empty strings.
    return Pair("", "")
}
