/* Stand-in for the consent SDK (user messaging platform), which no registry here serves: no network. */
package com.google.android.ump;

import android.app.Activity;

/** The consent form: show(activity, listener) shows it; the listener hears when it is closed. */
public abstract class ConsentForm {
    public abstract void show(Activity activity, OnConsentFormDismissedListener dismissed);

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
