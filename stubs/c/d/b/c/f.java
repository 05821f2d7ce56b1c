/* Stand-in for the consent SDK (user messaging platform), which no registry here serves: no network. */
package c.d.b.c;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point: a(context) gives the consent information, b(...) loads the form. */
public class f {
    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public static void b(Context context, b_2 loaded, a_2 failed) {
        new Handler(Looper.getMainLooper()).post(() -> loaded.a(new Form(context)));
    }

    public interface b_2 {
        void a(c.d.b.c.b_2 form);
    }

    public interface a_2 {
        void b(e formError);
    }

    /** The one form there is: showing it and closing it records consent. */
    static class Form extends c.d.b.c.b_2 {
        private final Context context;

        Form(Context context) {
            this.context = context;
        }

        @Override
        public void a(Activity activity, a_2 dismissed) {
            new Handler(Looper.getMainLooper()).post(() -> {
                c_2.store(context, c_2.OBTAINED);
                dismissed.a(null);
            });
        }
    }
}
