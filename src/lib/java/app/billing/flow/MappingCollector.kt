// androidx.datastore 1.0.0 code that R8 had merged into MappingCollector (the `map` over SingleProcessDataStore's
// states behind `data`). Out of the build: DataStore's own `data` flow does this. Its imports were
// r1.E_2 (State), app.datastore.F_2 (UnInitialized), b_2 (Data) and g_2 (Final); i_2 and j_2 were
// Play Billing's SubscriptionOfferDetails and ProductDetails, now named as such.

import r1.E_2
import app.datastore.F_2
import app.datastore.b_2
import app.datastore.g_2
import billing.override.i_2
import billing.override.j_2

            else -> {
                // Error states are rethrown into the collector. Only b_2 passes its data on.
                val data = when (val state = value as E_2<*>) {
                    is r1.h<*> -> throw state.a
                    is g_2<*> -> throw state.a
                    is b_2<*> -> state.a
                    is F_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                // emit suspends until the downstream collector has handled the value, so states
                // are mapped and delivered one at a time in arrival order; a throw from an error
                // branch ends the collection, since nothing here catches it.
                downstream.emit(data)
            }
