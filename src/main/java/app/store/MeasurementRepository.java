package app.store;

import app.billing.flow.SourceFlow;
import app.datastore.DataStoreFile;

import app.common.TaskRunner;

public final class MeasurementRepository {
    /**
     * Marked volatile so a value written by one thread is seen by others.
     */
    public static volatile MeasurementRepository instance;
    public static final TaskRunner lock = new TaskRunner(2);
    public final DataStoreFile dataStore;
    public final SavedFlowCollector bookmarksFlow;
    public final SavedFlowCollector recentFlow;
    public final SavedFlowCollector countFlow;

    public MeasurementRepository(DataStoreFile dataStore) {
        this.dataStore = dataStore;
        SourceFlow sourceFlow;
        // All three flows read the same source and differ only in kind. Kind 2 takes the default
        // branch in collect.
        bookmarksFlow = new SavedFlowCollector(sourceFlow = dataStore.sourceFlow, 0);
        this.recentFlow = new SavedFlowCollector(sourceFlow, 1);
        countFlow = new SavedFlowCollector(sourceFlow, 2);
    }
}
