/* Stand-in for the consent SDK (user messaging platform), which no registry here serves: no network. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point: getConsentInformation(context) gives the consent information, loadConsentForm(...) loads the form. */
public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener loaded,
            OnConsentFormLoadFailureListener failed) {
        new Handler(Looper.getMainLooper()).post(() -> loaded.onConsentFormLoadSuccess(new Form(context)));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /** The one form there is: showing it and closing it records consent. */
    static class Form extends ConsentForm {
        private final Context context;

        Form(Context context) {
            this.context = context;
        }

        @Override
        public void show(Activity activity, OnConsentFormDismissedListener dismissed) {
            new Handler(Looper.getMainLooper()).post(() -> {
                ConsentInformation.store(context, ConsentInformation.ConsentStatus.OBTAINED);
                dismissed.onConsentFormDismissed(null);
            });
        }
    }
}
