/*
 * Puts the launcher icon and a message on the caller's ProgressDialog, shows it, and returns that
 * same instance so the caller can dismiss it.
 */
package ers.babygest_clientes.Utils;

import android.app.ProgressDialog;
import android.content.Context;

import ers.babygest_clientes.R;

public class MessageUtils {
    public static ProgressDialog showProgressBar(Context context, ProgressDialog progress, String message) {
        progress.setIcon(R.drawable.ic_launcher);
        progress.setMessage(message);
        progress.show();
        return progress;

    }
}
