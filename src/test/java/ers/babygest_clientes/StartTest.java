/*
 * Checks app start-up from end to end. Robolectric creates the manifest's application, which must
 * have configured the Parse client. The launcher entry must resolve to LoginActivity, and that
 * screen must show its PIN field and sign-in button.
 */
package ers.babygest_clientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.parse.ParseQuery;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ers.babygest_clientes.ParseModel.AlumnoParse;
import ers.babygest_clientes.Screens.LoginActivity;
import ers.babygest_clientes.Start.ParseApplication;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationInitializesParseAndLauncherOpensLogin() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ParseApplication);

        int idNinyo = Backend.newId();
        Backend.create("AlumnoParse", new JSONObject().put("idNinyo", idNinyo).put("nombreNinyo", "Lucía"));
        // This blocking query returns a typed AlumnoParse, with the seeded name, only if the
        // application set up Parse against this server.
        AlumnoParse alumno = ParseQuery.getQuery(AlumnoParse.class).whereEqualTo("idNinyo", idNinyo).getFirst();
        assertEquals("Lucía", alumno.getNombreNinyo());

        // The launcher activity is resolved from the manifest's launcher entry, not named
        // directly.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        assertNotNull(login.findViewById(R.id.pinPassword));
        assertNotNull(login.findViewById(R.id.sign_in_button));
    }
}
