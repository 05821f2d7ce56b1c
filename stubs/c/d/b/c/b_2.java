/* Stand-in for the consent SDK (user messaging platform), which no registry here serves: no network. */
package c.d.b.c;

import android.app.Activity;

/** The consent form: a(activity, listener) shows it; the listener hears when it is closed. */
public abstract class b_2 {
    public abstract void a(Activity activity, a_2 dismissed);

    public interface a_2 {
        void a(e formError);
    }
}
