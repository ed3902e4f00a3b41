/*
 * Flow that re-emits its source by collecting it through a MappingCollector wrapped around the
 * downstream collector. kind picks the wrapper's mode, and each collect call builds a new wrapper
 * before handing it to the source.
 */
package app.store;

import kotlin.Unit;

import app.billing.flow.MappingCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow over the data store's shared data. kind chooses how the downstream collector is wrapped: 0 uses
 * MappingCollector mode 4, 1 uses mode 5, and anything else uses mode 6.
 */
public final class SavedFlowCollector implements Flow {
    public final int kind;
    public final Flow source;

    public SavedFlowCollector(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // kind is fixed at construction, so a given instance always uses the same mode.
        switch (kind) {
            case 0:
                {
                    MappingCollector mappingCollector = new MappingCollector(collector, 4);
                    Object result = source.collect(mappingCollector, continuation);
                    // If the source collect suspends, COROUTINE_SUSPENDED is passed back to the
                    // caller; any other result means collection finished, and that is reported as
                    // Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 1:
                {
                    MappingCollector mappingCollector = new MappingCollector(collector, 5);
                    Object result = source.collect(mappingCollector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            // Any kind other than 0 or 1 lands here, including 2, which MeasurementRepository
            // passes for its recent flow.
            default:
                {
                    MappingCollector mappingCollector = new MappingCollector(collector, 6);
                    Object result = source.collect(mappingCollector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
