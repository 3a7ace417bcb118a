/*
 * Home screen. On creation it marks the ad manager as requested, records the request time and
 * hands a consent request to the manager's executor. If the manager already allows ad requests, it
 * starts ad SDK setup straight away. initializeAds has two guards, this activity's initStarted
 * flag and the shared setting manager's initializing and initialized state, so any later call
 * returns early. Three buttons share MainClickListener with codes 0 to 2, and the options menu
 * offers a plain-text share.
 */
package com.renrezo.qowaid;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdComponent;
import unnamed.AdExecutors;
import unnamed.AdFlags;
import unnamed.AdLog;
import unnamed.AdManager;
import unnamed.AdPreloader;
import unnamed.AdType;
import unnamed.AdapterRegistry;
import unnamed.AdsSettingManager;
import unnamed.BaseActivity;
import unnamed.ConsentErrorListener;
import unnamed.ConsentListener;
import unnamed.ConsentRequestTask;
import unnamed.FlagRegistry;
import unnamed.InitFlags;
import unnamed.InitTask;
import unnamed.MainClickListener;
import unnamed.RequestParams;
import unnamed.SettingService;
import unnamed.StatusCallback;

public class MainActivity extends BaseActivity {

    /**
     * Set by the first initializeAds call on this instance. Because getAndSet checks and sets in
     * one atomic step, a second call from any thread returns before it touches the setting
     * manager.
     */
    public final AtomicBoolean initStarted=new AtomicBoolean(false);

    public static final int DEFAULT_FLAG = 0;
    /**
     * Taken from AdComponent's provider in onCreate and read again for canRequestAds; it stays
     * null until onCreate runs.
     */
    public AdManager adManager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        RequestParams adsRequest = new RequestParams(1);


        AdManager manager = (AdManager) AdComponent.from(this).managerProvider.get();
        this.adManager = manager;


        ConsentListener listener = new ConsentListener(this);
        ConsentErrorListener errorListener = new ConsentErrorListener(25);

        // The requested flag is written under the manager's own lock, so any code that reads it
        // under that lock sees it set before the consent task is queued.
        synchronized (manager.lock) {
            manager.requested = true;
        }

        manager.requestStats.timestamps.get().add(System.currentTimeMillis());

        AdComponent component = manager.component;

        // The consent request runs on the component's executor, not on this thread. It gets the
        // fixed RequestParams, the success and error listeners and the code 9, and onCreate does
        // not wait for its outcome.
        component.executor.execute(new ConsentRequestTask(component,this,adsRequest,listener,errorListener,9));



        // This check runs right after the task is queued, so it only reflects what the manager
        // already allowed. ConsentListener also holds this activity, and a repeat call to
        // initializeAds returns at the initStarted check.
        if(this.adManager.canRequestAds()){
            initializeAds();
        }



        final Button btn_qowaid = (Button)findViewById(R.id.kumpulankitab);
        // All three buttons use MainClickListener and differ only in the integer: 0 here, 1 for
        // the privacy policy button and 2 for the rate button.
        btn_qowaid.setOnClickListener(new MainClickListener(this,0));

        final Button btn_privacypolicy = (Button)findViewById(R.id.privacypolicy);
        btn_privacypolicy.setOnClickListener(new MainClickListener(this,1));

        final Button btn_rateus = (Button)findViewById(R.id.rateus);
        btn_rateus.setOnClickListener(new MainClickListener(this,2));



    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Other items go straight to the superclass. The share item also reaches super after the
        // chooser starts.
        if (item.getItemId() == R.id.share_button) {
            Intent s = new Intent(Intent.ACTION_SEND);
            s.setType("text/plain");
            s.putExtra(Intent.EXTRA_TEXT, "Download App https://play.google.com/store/apps/details?id=com.example.qowaidpro");
            s.putExtra(Intent.EXTRA_SUBJECT,"Download App");
            // A chooser asks the user for a target app each time rather than using a stored
            // default.
            startActivity(Intent.createChooser(s,"Share Using"));
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Runs at most one SDK setup per process. It first claims this activity's flag, then the
     * setting manager's initializing flag. Under settingLock it connects the setting service,
     * picks the thread for initialization and creates the three preloaders.
     */
    public final void initializeAds() {
        // Only the first call starts the SDK initialization
        if(initStarted.getAndSet(true))return;
        // The setting manager is a process-wide singleton, so its flags also stop a start that
        // another activity has begun.
        AdsSettingManager settingManager = AdsSettingManager.getInstance();
        synchronized (settingManager.stateLock) {
            if (settingManager.initializing) {
                return;
            }
            if (settingManager.initialized) {
                return;
            }
            // This is set before stateLock is released, so a concurrent caller sees initializing
            // and returns. Nothing in this method clears it.
            settingManager.initializing = true;
        }
        synchronized (settingManager.settingLock) {
            try {
                // A RemoteException from ensureService or the service calls is logged, and setup
                // still goes on to flags and preloaders. A null service skips only the status
                // listener and the adapter registry.
                settingManager.ensureService(this);
                SettingService service = settingManager.service;
                if (service != null) {
                    service.setStatusListener(new StatusCallback(1, settingManager));
                    settingManager.service.setAdapterRegistry(new AdapterRegistry());
                }
            } catch (RemoteException e) {
                AdLog.logError("MobileAdsSettingManager initialization failed", e);
            }
            // Flags must be initialized before the thread choice below reads them.
            AdFlags.init(this);
            // Chooses the thread on which the SDK gets initialized
            if (InitFlags.backgroundInit.get()
                    && (Boolean) FlagRegistry.instance.store.read(AdFlags.backgroundInitFlag)) {
                AdLog.logInfo("Initializing on bg thread");
                AdExecutors.background.execute(new InitTask(settingManager, 1));
            } else if (InitFlags.executorInit.get()
                    && (Boolean) FlagRegistry.instance.store.read(AdFlags.backgroundInitFlag)) {
                // Both background branches need the same stored flag. They differ in the InitFlags
                // switch, the executor and the InitTask code (1 or 0), and the background executor
                // wins when both switches are on.
                AdExecutors.pool.execute(new InitTask(settingManager, 0));
            } else {
                AdLog.logInfo("Initializing on calling thread");
                // In the fallback the SDK initializes synchronously on the caller, which is the
                // main thread when the call comes from onCreate.
                settingManager.initializeNow();
            }
            // The preloaders are built while settingLock is still held, after initialization has
            // run or been queued: one each for interstitial, rewarded and app open ads.
            settingManager.interstitialPreloader = new AdPreloader(this, AdType.INTERSTITIAL);
            settingManager.rewardedPreloader = new AdPreloader(this, AdType.REWARDED);
            settingManager.appOpenPreloader = new AdPreloader(this, AdType.APP_OPEN_AD);
        }
    }

}
