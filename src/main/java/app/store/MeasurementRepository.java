/*
 * Wraps a DataStore of Saved and derives three flows from its one data flow, each a
 * SavedFlowCollector of its own kind: 1 for bookmarks, 2 for recent and 0 for count. The instance
 * and lock fields are static, so they are shared across the class.
 */
package app.store;

import androidx.datastore.core.DataStore;

import app.ralsarix.Saved;

import kotlinx.coroutines.flow.Flow;

public final class MeasurementRepository {
    public static volatile MeasurementRepository instance;
    public static final Object lock = new Object();
    public final DataStore<Saved> dataStore;
    public final SavedFlowCollector bookmarksFlow;
    public final SavedFlowCollector recentFlow;
    public final SavedFlowCollector countFlow;

    public MeasurementRepository(DataStore<Saved> dataStore) {
        this.dataStore = dataStore;
        Flow<Saved> sourceFlow;
        // getData is read once, and the same flow object is passed to all three collectors.
        bookmarksFlow = new SavedFlowCollector(sourceFlow = dataStore.getData(), 1);
        this.recentFlow = new SavedFlowCollector(sourceFlow, 2);
        countFlow = new SavedFlowCollector(sourceFlow, 0);
    }
}
