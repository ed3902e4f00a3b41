/*
 * Sets up app-wide services when the process starts. onCreate registers this object for activity
 * and process lifecycle callbacks, starts the mobile ads SDK and creates the ad cache. It then
 * gets or creates the shared BillingDataSource and observes the purchase state of two products for
 * the life of the process. getDatabase lazily builds the MeasurementRepository over a proto
 * DataStore taken from a property delegate. onCreate must run before getBillingDataSource or any
 * activity start, or those throw UninitializedPropertyAccessException.
 */
package app.ralsarix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.datastore.DataStoreDelegateKt;
import androidx.datastore.core.DataStore;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ralsarix.billing.BillingDataSource;

import com.google.android.gms.ads.MobileAds;

import app.measure.ui.AdCache;
import app.measure.ui.CallbackDispatcher;
import app.measure.ui.FunctionObserver;
import app.measure.ui.SkuStateCombiner;

import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.SupervisorKt;

import app.store.MeasurementRepository;
import app.store.SavedDefaults;

import delegates.DataStoreConfig;

public final class MainApp extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public BillingDataSource billingDataSource;
    public AdCache appOpenAdManager;
    public final CoroutineScope defaultScope;
    /**
     * Property delegate: reading it with a Context and the KProperty in delegatedProperties yields
     * the DataStore, which the delegate creates on first read.
     */
    public final ReadOnlyProperty<Context, DataStore<Saved>> dataStoreHolder;
    public boolean initialized;
    /**
     * Holds the single property reference that getDatabase passes to the delegate's getValue.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(MainApp.class, "savedDataStore", "getSavedDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))};

    public MainApp() {
        Saved savedDefaults = SavedDefaults.defaultSaved;
        DataStoreConfig dataStoreConfig = DataStoreConfig.INSTANCE;
        // GlobalScope is not tied to any activity, so billing work launched in it outlives them.
        CoroutineScope appScope = GlobalScope.INSTANCE;

        // Data store delegate with its own scope on the default dispatcher
        this.defaultScope = appScope;
        // No corruption handler (null) and no migrations (empty list). The SupervisorJob lets one
        // failed child coroutine fail without cancelling the store's other work.
        this.dataStoreHolder = DataStoreDelegateKt.dataStore("saved.proto", dataStoreConfig, null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null))));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // After this, each activity's lifecycle events reach the onActivity* methods below.
        registerActivityLifecycleCallbacks(this);

        // The completion callback is empty, so the initialization status is ignored.
        MobileAds.initialize(this, initializationStatus -> {
        });

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Must be assigned before any activity starts, because onActivityStarted throws while it
        // is null.
        appOpenAdManager = new AdCache();

        // Get or create the shared BillingDataSource for the known products
        BillingDataSource.Companion billingLock = BillingDataSource.Companion;
        CoroutineScope scope = this.defaultScope;
        // These product ids must match the ones passed to getSkuState below.
        String[] knownInappSkus = {"pro_lifetime"};
        String[] knownSubscriptionSkus = {"pro_subscription"};
        // Double-checked creation: read without the lock, then re-read under the Companion lock so
        // concurrent callers build only one instance. If an instance already exists, the skus and
        // scope given here are not used.
        BillingDataSource source = BillingDataSource.instance;
        if (source == null) {
            synchronized (billingLock) {
                source = BillingDataSource.instance;
                if (source == null) {
                    source = new BillingDataSource(this, scope, knownInappSkus, knownSubscriptionSkus);
                    BillingDataSource.instance = source;
                }
            }
        }
        billingDataSource = source;

        // Observe the purchase state of both products
        SkuStateCombiner skuStateCombiner = new SkuStateCombiner(3, null, 1);
        // combine emits once both sku flows have emitted, then again on each change to either.
        // observeForever has no lifecycle owner and is never removed here, so the observer stays
        // registered for the life of the process.
        FlowLiveDataConversions.asLiveData(kotlinx.coroutines.flow.FlowKt.combine(getBillingDataSource().getSkuState("pro_lifetime"), getBillingDataSource().getSkuState("pro_subscription"), skuStateCombiner)).observeForever(new FunctionObserver(new CallbackDispatcher(2, this), 1));
    }

    /**
     * Returns the field or throws, so calls made before onCreate fail.
     */
    public final BillingDataSource getBillingDataSource() {
        BillingDataSource billingDataSource = this.billingDataSource;
        if (billingDataSource != null) {
            return billingDataSource;
        }
        throw new UninitializedPropertyAccessException("billingDataSource");
    }


    /**
     * Returns the shared MeasurementRepository, creating the saved data store on first use.
     */
    public final MeasurementRepository getDatabase() {
        Object repositoryLock = MeasurementRepository.lock;

        // The delegate needs this KProperty to resolve the savedDataStore property.
        KProperty prop = MainApp.delegatedProperties[0];

        // The delegate builds the data store once, at files/datastore/saved.proto.
        DataStore<Saved> dataStore = this.dataStoreHolder.getValue(getApplicationContext(), prop);

        // Same double-checked pattern on MeasurementRepository.lock. When a repository already
        // exists, the dataStore just read is not used.
        MeasurementRepository instance = MeasurementRepository.instance;
        if (instance == null) {
            synchronized (repositoryLock) {
                instance = MeasurementRepository.instance;
                if (instance == null) {
                    MeasurementRepository singleton = new MeasurementRepository(dataStore);
                    MeasurementRepository.instance = singleton;
                    instance = singleton;
                }
            }
        }
        return instance;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only checks that onCreate has assigned appOpenAdManager, and throws if an activity
        // starts earlier.
        if (this.appOpenAdManager == null) {
            throw new UninitializedPropertyAccessException("appOpenAdManager");
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

}
