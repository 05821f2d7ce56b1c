/* Stand-in for the consent SDK (user messaging platform), which no registry here serves: no network. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** Consent information, kept in the app's preferences: required until the form is closed, then obtained. */
public class ConsentInformation {
    private final Context context;

    ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }

    static void store(Context context, int status) {
        preferences(context).edit().putInt("status", status).apply();
    }

    /** Requests an update: it succeeds, on the main looper. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }

    /** Whether a form is available. */
    public boolean isConsentFormAvailable() {
        return true;
    }

    /** The consent status. */
    public int getConsentStatus() {
        return preferences(context).getInt("status", ConsentStatus.REQUIRED);
    }

    public @interface ConsentStatus {
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
