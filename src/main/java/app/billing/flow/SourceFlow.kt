package app.billing.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * A StateFlow source is mapped through kind 0.
 */
class SourceFlow private constructor(
    private val kind: Int,
    private val source: Any,
) : Flow<Any?> {

    constructor(flow: StateFlow<Int>) : this(kind = 0, source = flow)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Emits whether each upstream count is greater than zero.
            0 -> (source as StateFlow<*>).collect(MappingCollector(collector, 0))
        }
    }
}
