/*
 * Sets up the Parse backend once per process: it registers four ParseObject subclasses so that
 * fetched objects come back typed, then initializes Parse with the app id and client key.
 */
package ers.babygest_clientes.Start;

import android.app.Application;

import com.parse.Parse;
import com.parse.ParseObject;

import ers.babygest_clientes.ParseModel.AlumnoParse;
import ers.babygest_clientes.ParseModel.BannerParse;
import ers.babygest_clientes.ParseModel.DiarioParse;
import ers.babygest_clientes.ParseModel.Foto;
import ers.babygest_clientes.Utils.Environment;

public class ParseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Subclasses are registered before Parse.initialize, because the Parse SDK requires
        // registration to happen first.
        ParseObject.registerSubclass(AlumnoParse.class);
        ParseObject.registerSubclass(DiarioParse.class);
        ParseObject.registerSubclass(BannerParse.class);
        ParseObject.registerSubclass(Foto.class);
        Parse.initialize(this, Environment.PARSE_APP_ID, Environment.PARSE_CLIENT_KEY);
        // Tapping a push opens the launcher activity, LoginActivity, through the manifest's
        // ParsePushBroadcastReceiver.
    }
}
