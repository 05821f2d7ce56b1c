package com.jaldebex.diycraftcreativeideasstepbystep.config;

import androidx.lifecycle.d;
import androidx.lifecycle.e;
import androidx.lifecycle.i;
import androidx.lifecycle.n;

public class AppOpenManager_LifecycleAdapter implements d
{
    final AppOpenManager appOpenManager;

    AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager)
    {
        this.appOpenManager=appOpenManager;
    }

    @Override
    public void a(i owner, e.a_2 event, boolean onAny, n logger)
    {
        boolean hasLogger = logger != null;
        // onAny calls are ignored; only ON_START reaches onStart, and with a logger only when
        // logger.a("onStart", 1) returns true.
        if (onAny)
        {
            return;
        }
        if (event == e.a_2.ON_START)
        {
            if (!hasLogger || logger.a("onStart", 1))
            {
                appOpenManager.onStart();

            }
        }
    }
}
