// kotlinx.coroutines code that R8 had merged into SourceFlow (kind 1: the `flow { }` builder behind DataStore's
// `data`). Out of the build: DataStore builds its own flow.

import kotlinx.coroutines.flow.flow
import r6.E_2
    /**
     * A new flow is built on every collect, so the block runs again for each collector.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(kind = 1, source = block)
            else -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
