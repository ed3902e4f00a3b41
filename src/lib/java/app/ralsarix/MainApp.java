// Library code that R8 had inlined into MainApp.java, with the imports of its obfuscated names: the Mobile
// Ads SDK's initialisation (now MobileAds.initialize) and the DataStore delegate's creation of the data store
// (now the `dataStore` delegate of androidx.datastore). Out of the build.

import app.focus.DeferredValue;
import ads.AdInitListener;
import ads.AdInitTask;
import ads.AdsConfig;
import ads.AdsService;
import ads.MobileAdsManager;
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
import core.InitListener;
import functions.MigrationProvider;
import handlers.CorruptionHandler;
import reflect.KProperty;

import coroutines.AppScope;
import coroutines.Dispatchers;
import coroutines.ScopeArgs;
import coroutines.ScopeContext;
import coroutines.ScopeFactory;
import delegates.DataStoreConfig;
import delegates.EntryHandler;
import app.datastore.DataStoreFile;
import datastore.MigrationInit;

    // onCreate, Mobile Ads initialisation:
        MobileAdsManager mobileAdsManager = MobileAdsManager.getInstance();
        // Initialize the Mobile Ads SDK once; later callers are queued or notified.
        adsInit:
        {
            // Only the first caller gets past this block to configure the SDK. A call made while
            // setup is still running only queues its listener. A call made after setup has
            // finished flushes the pending callbacks and skips configuration.
            synchronized (mobileAdsManager.lock) {
                // initializing is tested before initialized, so a listener that arrives mid-setup
                // is queued beside the first caller's instead of being flushed early.
                if (mobileAdsManager.initializing) {
                    ((ArrayList) mobileAdsManager.pendingCallbacks).add(listener);
                    // break adsInit leaves the whole labeled block, so this caller never takes
                    // callbackLock or touches the SDK setup.
                    break adsInit;
                }
                if (mobileAdsManager.initialized) {
                    // flushPendingCallbacks runs while lock is still held.
                    mobileAdsManager.flushPendingCallbacks();
                    break adsInit;
                }

                // The flag is set before this lock is released, so a caller racing in now queues
                // its listener instead of starting a second setup.
                mobileAdsManager.initializing = true;
                ((ArrayList) mobileAdsManager.pendingCallbacks).add(listener);
            }
            // lock is released before callbackLock is taken, so the two locks are never held
            // together on this path.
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
                // P7.b runs with this context before any of the j8 or A8 flags are read.
                P7.b(this);
                // The flag value is unboxed, so a null from q() would throw NullPointerException
                // here.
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
                    // On this branch, onCreate continues only after initOnCallingThread returns.
                    mobileAdsManager.initOnCallingThread(this);
                }
            }
        }

    // getDatabase, data store creation:
        // The data store is built once per holder, with a read outside the lock and a recheck
        // under the holder's lock. The migrations from the provider run as its only init task.
        DataStoreFile dataStore = entryHandler.dataStore;
        /**
         * A non-null field skips the lock entirely, and the local then already holds the store.
         */
        if (dataStore == null) {
            synchronized (entryHandler.lock) {
                if (entryHandler.dataStore == null) {
                    // Only a thread that still sees null under the lock gets here, so the provider
                    // and constructors below run once per holder.
                    Context applicationContext = getApplicationContext();

                    Saved savedDefaults = SavedDefaults.INSTANCE;

                    MigrationProvider migrationProvider = entryHandler.migrationProvider;
                    // The provider is invoked here once with the application context, and its list
                    // goes straight into the MigrationInit.
                    List invoke = (List) migrationProvider.invoke(applicationContext);
                    ScopeContext scope = entryHandler.scope;
                    DeferredValue deferredValue = new DeferredValue(applicationContext, 5, entryHandler);

                    CorruptionHandler corruptionHandler = new CorruptionHandler(5);
                    List initTasks = android.support.v4.media.session.b_2.H(new MigrationInit(invoke, null));
                    // The store is given entryHandler.scope, the same scope object the holder
                    // keeps, instead of a new one.
                    DataStoreFile dataStoreFile = new DataStoreFile(deferredValue, initTasks, corruptionHandler, scope);
                    // The field is written before the lock is released, so a thread blocked on
                    // entryHandler.lock finds it set at the recheck.
                    entryHandler.dataStore = dataStoreFile;
                }

                // This is read under the lock, so the creating thread and one that lost the race
                // both leave with the single stored store.
                dataStore = entryHandler.dataStore;
            }
        }
