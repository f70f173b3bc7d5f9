// Stand-in for Toasty (es.dmoral.toasty): Toasts for errors, warnings and information, under the
// short names the app calls: C = error, Z = warning, f0 = info. The text is shown as given; the
// icon the caller may ask for is left out.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    public static Toast C(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast Z(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast f0(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
