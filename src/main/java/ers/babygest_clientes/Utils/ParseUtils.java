/*
 * Subscribes the device in the background to the Parse push channel named "pin" followed by the
 * given pin.
 */
package ers.babygest_clientes.Utils;

import android.app.Activity;

import com.parse.ParsePush;

public class ParseUtils {

    public static void registerPin(Activity context, String pin) {
        ParsePush.subscribeInBackground("pin" + pin);
    }

}
