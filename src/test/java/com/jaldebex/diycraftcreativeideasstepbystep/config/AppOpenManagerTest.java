package com.jaldebex.diycraftcreativeideasstepbystep.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jaldebex.diycraftcreativeideasstepbystep.AppTestBase;
import com.jaldebex.diycraftcreativeideasstepbystep.Disclaimer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Named in run order: the adapter test's manager must not hold an ad when the first start comes. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppOpenManagerTest extends AppTestBase {

    private static List<String> logs() {
        return ShadowLog.getLogsForTag("AppOpenManager").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** ProcessLifecycleOwner lives as long as the test JVM: only this test starts it, as a device does. */
    @Test
    public void firstStartLoadsAnAppOpenAdAndTheNextStartShowsIt() {
        // Runs androidx startup, which sets up ProcessLifecycleOwner so the process gets lifecycle
        // events from the activities below.
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<Disclaimer> first = Robolectric.buildActivity(Disclaimer.class).setup();
        idle();
        assertTrue(logs().contains("Can not show ad."));
        assertTrue(!logs().contains("Will show ad."));

        first.pause().stop();
        // ProcessLifecycleOwner sends its stop only after a short delay; 1000 ms of looper time
        // passes it, so the next activity counts as a new start.
        idleFor(1000);
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        Robolectric.buildActivity(Disclaimer.class).setup();
        idle();
        assertTrue(logs().contains("Will show ad."));
        assertTrue(logs().contains("onAdDismissedFullScreenContent"));
    }

    @Test
    public void lifecycleAdapterCallsOnStartOnlyForApprovedStartEvents() {
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(new AppOpenManager(app));
        // Drops what the constructor logged, so only the adapter's calls are counted.
        ShadowLog.clear();
        MethodCallsLogger logger = new MethodCallsLogger();
        // With onAny true the adapter calls nothing, and it has no handler for ON_STOP, so the
        // count stays 0.
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, null);
        assertEquals(0, logs().stream().filter("onStart"::equals).count());
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        // The logger approves onStart once: the first call runs it, the second with the same
        // logger is dropped, giving 1.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertEquals(1, logs().stream().filter("onStart"::equals).count());
        // A null logger skips the check, so onStart runs again, giving 2.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertEquals(2, logs().stream().filter("onStart"::equals).count());
    }

    @Test
    public void showFailureDropsTheAdAndLoadsAnother() throws Exception {
        AppOpenManager manager = new AppOpenManager(app);
        idle();
        AppOpenAd expired = new AppOpenAd() {
            @Override
            public void show(Activity activity, FullScreenContentCallback callback) {
                callback.onAdFailedToShowFullScreenContent(new AdError("expired"));
            }
        };
        // Swaps the private appOpenAd field for an ad whose show reports failure.
        Field held = AppOpenManager.class.getDeclaredField("appOpenAd");
        held.setAccessible(true);
        held.set(manager, expired);
        manager.showAdIfAvailable();
        idle();
        // After idling, the manager must hold a newly loaded ad, not the failed one.
        assertTrue(manager.isAdAvailable());
        assertNotSame(expired, held.get(manager));
    }
}
