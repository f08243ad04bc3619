/*
 * Exercises PIN sign-in. An empty PIN is rejected locally, an unknown PIN is rejected after a
 * server check, and a PIN with at least one child opens the children list. The screen is built in
 * field initializers, so each test starts from a fresh activity.
 */
package ers.babygest_clientes.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ers.babygest_clientes.Backend;
import ers.babygest_clientes.R;
import ers.babygest_clientes.Screens.ListaNinyos.ListaNinyosActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
    private final LoginActivity activity = screen.get();

    private void signIn(String pin) {
        ((TextView) activity.findViewById(R.id.pinPassword)).setText(pin);
        activity.findViewById(R.id.sign_in_button).performClick();
    }

    @Test
    public void emptyPinAsksForIt() {
        // Nothing reaches the server: the toast appears synchronously, and no activity starts.
        signIn("");
        assertEquals(activity.getString(R.string.introduzca_su_pin), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unknownPinClearsTheField() throws Exception {
        signIn(Integer.toString(Backend.newId()));
        // The server check answers in the background, and its toast marks the end of the check.
        Backend.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.pin_incorrecto), ShadowToast.getTextOfLatestToast());
        // A wrong PIN also clears the field.
        assertEquals("", ((TextView) activity.findViewById(R.id.pinPassword)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private String pinWithAChild() throws Exception {
        String pin = Integer.toString(Backend.newId());
        // A single child row is enough for the PIN to count as valid.
        Backend.create("AlumnoParse", new JSONObject().put("pin", pin).put("idNinyo", Backend.newId()));
        return pin;
    }

    @Test
    public void pinWithChildrenOpensTheirList() throws Exception {
        String pin = pinWithAChild();
        signIn(pin);
        // peek leaves the intent queued, so getNextStartedActivity can still take it below.
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListaNinyosActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(pin, started.getStringExtra("pin"));
    }

    @Test
    public void leavingWhileThePinIsCheckedDropsTheCheckAndItsDialog() throws Exception {
        String pin = pinWithAChild();
        // The hold goes in after seeding and before sign-in, so only the PIN check is queued.
        Backend.holdLoads();
        signIn(pin);
        Dialog dialog = ShadowDialog.getLatestDialog();
        screen.pause().stop().destroy();
        assertFalse(dialog.isShowing());

        Backend.runHeldLoads();
        // After destroy, a check that would have succeeded must not start the list.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
