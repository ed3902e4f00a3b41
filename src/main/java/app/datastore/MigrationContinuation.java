/*
 * Continuation frame for MappingCollector.emit. On resume, e stores the result, sets the sign bit
 * of label and calls emit again, passing null as the value and itself as the continuation.
 */
package app.datastore;

import app.billing.flow.MappingCollector;

public final class MigrationContinuation extends Y5.c_2 {

    public Object result;
    public int label;
    public final MappingCollector owner;

    public MigrationContinuation(MappingCollector mappingCollector, W5.d_2 completion) {
        super(completion);
        this.owner = mappingCollector;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
