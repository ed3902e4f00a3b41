package app.ralsarix;

import app.focus.DeferredValue;

import ads.AdInitListener;
import ads.AdInitTask;
import ads.AdsConfig;
import ads.AdsService;
import ads.MobileAdsManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.y_2;

import app.ralsarix.billing.BillingDataSource;

import com.google.android.gms.internal.ads.Na;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.vb;
import com.google.android.gms.internal.measurement.b1;

import internal.ReflectionFactory;
import internal.SavedDataStoreReference;

import support.SourceFlow;

import core.AppOpenAdManager;
import app.measure.ui.CallbackDispatcher;
import app.measure.ui.FunctionObserver;
import core.InitListener;
import app.measure.ui.SkuStateCombiner;

import functions.MigrationProvider;

import handlers.CorruptionHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

import reflect.KProperty;

import coroutines.AppScope;
import coroutines.Dispatchers;
import coroutines.ScopeArgs;
import coroutines.ScopeContext;
import coroutines.ScopeFactory;

import app.store.MeasurementRepository;
import app.store.SavedDefaults;

import delegates.DataStoreConfig;
import delegates.EntryHandler;

import app.datastore.DataStoreFile;
import datastore.MigrationInit;

public final class MainApp extends Application implements Application.ActivityLifecycleCallbacks, y_2 {
    public BillingDataSource billingDataSource;
    public AppOpenAdManager appOpenAdManager;
    public final AppScope defaultScope;
    public final EntryHandler dataStoreHolder;
    public boolean initialized;
    public static final KProperty[] delegatedProperties = {new SavedDataStoreReference(ReflectionFactory.INSTANCE, MainApp.class, "savedDataStore", "getSavedDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};

    public MainApp() {
        Saved savedDefaults = SavedDefaults.INSTANCE;
        DataStoreConfig dataStoreConfig = DataStoreConfig.INSTANCE;
        AppScope appScope = AppScope.INSTANCE;

        // Data store delegate with its own scope on the default dispatcher
        this.defaultScope = appScope;
        this.dataStoreHolder = new EntryHandler(dataStoreConfig, ScopeFactory.create(b1.b0(Dispatchers.Default, new ScopeArgs(null))));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        final InitListener listener = new InitListener();
        MobileAdsManager mobileAdsManager = MobileAdsManager.getInstance();
        // Initialize the Mobile Ads SDK once; later callers are queued or notified.
        adsInit:
        {
            // Only the first caller gets past this block to configure the SDK. A call made while
            // setup is still running only queues its listener. A call made after setup has
            // finished flushes the pending callbacks and skips configuration.
            synchronized (mobileAdsManager.lock) {
                if (mobileAdsManager.initializing) {
                    ((ArrayList) mobileAdsManager.pendingCallbacks).add(listener);
                    break adsInit;
                }
                if (mobileAdsManager.initialized) {
                    mobileAdsManager.flushPendingCallbacks();
                    break adsInit;
                }

                // The flag is set before this lock is released, so a caller racing in now queues
                // its listener instead of starting a second setup.
                mobileAdsManager.initializing = true;
                ((ArrayList) mobileAdsManager.pendingCallbacks).add(listener);
            }
            synchronized (mobileAdsManager.callbackLock) {
                try {
                    // A RemoteException here is only logged, and setup still goes on to pick a
                    // thread below.
                    mobileAdsManager.configure(this);
                    ((AdsService) mobileAdsManager.service).addInitListener(new AdInitListener(0, mobileAdsManager));
                    ((AdsService) mobileAdsManager.service).registerAdapters(new Na());
                } catch (final RemoteException e) {
                    vb.A("MobileAdsSettingManager initialization failed", e);
                }
                P7.b(this);
                boolean runOnBgThread = (Boolean) j8.a.q();
                // Where setup runs depends on the flag reads: the first executor with task variant
                // 0, or the second with variant 1. If neither pair of flags is true, setup runs on
                // the calling thread, which here is the main thread inside onCreate.
                if (runOnBgThread && (Boolean) AdsConfig.INSTANCE.flags.flagValueFor(P7.A8)) {
                    vb.q("Initializing on bg thread");
                    Pd.a.execute(new AdInitTask(mobileAdsManager, this, 0));
                } else if ((Boolean) j8.b.q() && (Boolean) AdsConfig.INSTANCE.flags.flagValueFor(P7.A8)) {
                    Pd.b.execute(new AdInitTask(mobileAdsManager, this, 1));
                } else {
                    vb.q("Initializing on calling thread");
                    mobileAdsManager.initOnCallingThread(this);
                }
            }
        }

        ProcessLifecycleOwner.y.v.a(this);
        appOpenAdManager = new AppOpenAdManager();

        // Get or create the shared BillingDataSource for the known products
        SourceFlow billingLock = BillingDataSource.Companion;
        AppScope scope = this.defaultScope;
        // These product ids must match the ones passed to isPurchased below.
        String[] knownInappSkus = {"pro_lifetime"};
        String[] knownSubscriptionSkus = {"pro_subscription"};
        BillingDataSource source = BillingDataSource.instance;
        // Double-checked creation: a read without the lock, then a recheck under the companion
        // lock, so racing callers all share one BillingDataSource.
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
        // observeForever takes no lifecycle owner, and this observer is never removed, so it stays
        // registered for the life of the process.
        FlowLiveDataConversions.asLiveData(new kotlinx.coroutines.flow.t_2(getBillingDataSource().isPurchased("pro_lifetime"), getBillingDataSource().isPurchased("pro_subscription"), skuStateCombiner)).observeForever(new FunctionObserver(new CallbackDispatcher(2, this), 1));
    }

    public final BillingDataSource getBillingDataSource() {
        BillingDataSource billingDataSource = this.billingDataSource;
        if (billingDataSource != null) {
            return billingDataSource;
        }
        // Thrown for any call made before onCreate has assigned the field.
        throw new UninitializedPropertyAccessException("billingDataSource");
    }


    /**
     * Returns the shared MeasurementRepository, creating the saved data store on first use.
     */
    public final MeasurementRepository getDatabase() {
        CorruptionHandler repositoryLock = MeasurementRepository.lock;

        EntryHandler entryHandler = this.dataStoreHolder;
        KProperty prop = MainApp.delegatedProperties[0];

        // The data store is built once per holder, with a read outside the lock and a recheck
        // under the holder's lock. The migrations from the provider run as its only init task.
        DataStoreFile dataStore = entryHandler.dataStore;
        if (dataStore == null) {
            synchronized (entryHandler.lock) {
                if (entryHandler.dataStore == null) {
                    Context applicationContext = getApplicationContext();

                    Saved savedDefaults = SavedDefaults.INSTANCE;

                    MigrationProvider migrationProvider = entryHandler.migrationProvider;
                    List invoke = (List) migrationProvider.invoke(applicationContext);
                    ScopeContext scope = entryHandler.scope;
                    DeferredValue deferredValue = new DeferredValue(applicationContext, 5, entryHandler);

                    CorruptionHandler corruptionHandler = new CorruptionHandler(5);
                    List initTasks = android.support.v4.media.session.b_2.H(new MigrationInit(invoke, null));
                    DataStoreFile dataStoreFile = new DataStoreFile(deferredValue, initTasks, corruptionHandler, scope);
                    entryHandler.dataStore = dataStoreFile;
                }

                dataStore = entryHandler.dataStore;
            }
        }

        // Once a repository exists, every later call returns it, whatever data store this call
        // produced.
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
        // Activities start only after Application.onCreate returns, so this check passes once
        // onCreate has set the manager.
        if (this.appOpenAdManager == null) {
            throw new UninitializedPropertyAccessException("appOpenAdManager");
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

}
