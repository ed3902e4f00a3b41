package app.billing.flow

import app.ralsarix.Saved
import kotlinx.coroutines.flow.FlowCollector
import r1.E_2
import app.datastore.F_2
import app.datastore.b_2
import app.datastore.g_2
import billing.override.i_2
import billing.override.j_2

/**
 * Maps each upstream value by kind: 0 to 6 select fixed mappings, and any other kind unwraps an
 * E_2 state.
 */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Positive counts give true, and zero or negative counts give false. A value that is
            // not a Number makes the cast throw.
            0 -> downstream.emit((value as Number).toInt() > 0)

            1 -> {
                // In-app products use the one-time offer, others the last pricing phase of the first offer.
                val input = value as j_2?
                val price = if (input != null && input.d == "inapp") {
                    input.a()?.a
                } else {
                    ((input?.h?.firstOrNull() as i_2?)?.b?.a?.lastOrNull() as y2.h?)?.a
                }
                // Nothing is emitted when no price is found, so downstream can receive fewer
                // values than upstream sends.
                if (price != null) downstream.emit(price)
            }

            2 -> {
                val input = value as j_2?
                val billingPeriod = ((input?.h?.firstOrNull() as i_2?)?.b?.a?.lastOrNull() as y2.h?)?.c
                if (billingPeriod != null) downstream.emit(billingPeriod)
            }

            3 -> {
                // A free first pricing phase yields its period, a paid one yields "".
                val input = value as j_2?
                val firstPhase = (input?.h?.firstOrNull() as i_2?)?.b?.a?.firstOrNull() as y2.h?
                val trialPeriod = if ((firstPhase?.b ?: 0L) == 0L) firstPhase?.c else ""
                // With no first phase the period is null, so nothing is emitted rather than "".
                if (trialPeriod != null) downstream.emit(trialPeriod)
            }

            4 -> downstream.emit((value as Saved).appOpenCount)

            5 -> downstream.emit((value as Saved).bookmarksList)

            6 -> downstream.emit((value as Saved).recentList)

            else -> {
                // Error states are rethrown into the collector. Only b_2 passes its data on.
                val data = when (val state = value as E_2<*>) {
                    is r1.h<*> -> throw state.a
                    is g_2<*> -> throw state.a
                    is b_2<*> -> state.a
                    is F_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                downstream.emit(data)
            }
        }
    }
}
