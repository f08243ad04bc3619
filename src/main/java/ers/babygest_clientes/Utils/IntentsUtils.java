/*
 * Opens the dialer with a number already filled in; ACTION_DIAL does not place the call, so no
 * call permission is required.
 */
package ers.babygest_clientes.Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class IntentsUtils {

    public static void dialNumber(Activity context, String phoneNumber) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(callIntent);
    }
}
