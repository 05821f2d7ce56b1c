/*
 * Forwards process lifecycle events to AppOpenManager, so that each ON_START calls its onStart,
 * which shows a loaded app open ad or requests a new one.
 */
package com.jaldebex.diycraftcreativeideasstepbystep.config;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter
{
    /**
     * Receives every forwarded call and is fixed at construction.
     */
    final AppOpenManager appOpenManager;

    /**
     * Package-private, so only code in this package can build the adapter.
     */
    AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager)
    {
        this.appOpenManager=appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
    {
        boolean hasLogger = logger != null;
        // onAny calls are ignored; only ON_START reaches onStart, and with a logger only when
        // logger.approveCall("onStart", 1) returns true.
        if (onAny)
        {
            return;
        }
        if (event == Lifecycle.Event.ON_START)
        {
            if (!hasLogger || logger.approveCall("onStart", 1))
            {
                appOpenManager.onStart();

            }
        }
    }
}
