/* Stand-in for the consent SDK (user messaging platform), which no registry here serves: no network. */
package c.d.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** Consent information, kept in the app's preferences: 2 required until the form is closed, then 3. */
public class c_2 {
    static final int REQUIRED = 2, OBTAINED = 3;
    private final Context context;

    c_2(Context context) {
        this.context = context.getApplicationContext();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }

    static void store(Context context, int status) {
        preferences(context).edit().putInt("status", status).apply();
    }

    /** Requests an update: it succeeds, on the main looper. */
    public void b(Activity activity, d params, b_2 success, a_2 failure) {
        new Handler(Looper.getMainLooper()).post(success::a);
    }

    /** Whether a form is available. */
    public boolean a() {
        return true;
    }

    /** The consent status. */
    public int c() {
        return preferences(context).getInt("status", REQUIRED);
    }

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e formError);
    }
}
