package app.billing.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import r6.E_2

/**
 * The constructor used fixes kind: an E_2 source is mapped through kind 0, and a block is run as a
 * flow.
 */
class SourceFlow private constructor(
    private val kind: Int,
    private val source: Any,
) : Flow<Any?> {

    constructor(flow: E_2) : this(kind = 0, source = flow)

    /**
     * A new flow is built on every collect, so the block runs again for each collector.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(kind = 1, source = block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        return when (kind) {
            // Emits whether each upstream count is greater than zero.
            0 -> (source as E_2).a(MappingCollector(collector, 0))
            else -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
        }
    }
}
