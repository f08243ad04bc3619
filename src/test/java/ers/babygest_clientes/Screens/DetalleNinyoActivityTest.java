/*
 * Opens the child-detail screen for one seeded child and diary, then reads the rendered texts.
 * start seeds the rows and builds the activity through setup. open also waits until the action bar
 * shows the child's name, which marks the end of the load. The last test holds the load to check
 * two things: leaving the screen closes its dialog, and a late result is ignored.
 */
package ers.babygest_clientes.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.text.SimpleDateFormat;
import java.util.Date;

import ers.babygest_clientes.Backend;
import ers.babygest_clientes.R;
import ers.babygest_clientes.Screens.Galeria.FotoListActivity;

@RunWith(RobolectricTestRunner.class)
public class DetalleNinyoActivityTest {

    /**
     * The id is fresh for each test instance, so each test's rows are its own.
     */
    private final int idNinyo = Backend.newId();
    private DetalleNinyoActivity activity;
    private Date createdAt;

    private ActivityController<DetalleNinyoActivity> start(JSONObject diario) throws Exception {
        Backend.create("AlumnoParse", new JSONObject().put("idNinyo", idNinyo).put("nombreNinyo", "Ana"));
        diario.put("idNinyo", idNinyo).put("dateCode", 2026100);
        // The creation time is kept because the screen derives both the date line and the message
        // times from it.
        createdAt = Backend.createdAt(Backend.create("DiarioParse", diario));
        Intent intent = new Intent().putExtra("idNinyo", idNinyo).putExtra("dateCode", 2026100);
        // The intent carries the same idNinyo and dateCode pair the diary was created with.
        return Robolectric.buildActivity(DetalleNinyoActivity.class, intent).setup();
    }

    private void open(JSONObject diario) throws Exception {
        activity = start(diario).get();
        Backend.idleUntil(() -> "Ana".equals(activity.getActionBar().getTitle()));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDiaryOfThatDay() throws Exception {
        open(new JSONObject().put("desayuno", "Todo").put("comida", "No").put("almuerzo", "Poco")
                .put("biberon1t", "120 ml").put("biberon2t", "No").put("contento", "Mucho").put("cansado", "No")
                .put("suenyoInicio1", "13:00").put("suenyoFin1", "14:30").put("suenyoInicio2", "")
                .put("manyanaDep1", "Normal").put("manyanaDep2", "No").put("manyanaDep3", "Blanda")
                .put("necesidad1", true).put("necesidad2", true).put("otros", "Gorro")
                .put("mensajePropio", "Ha comido bien").put("mensajeGeneral", "Excursión el lunes"));

        // The date line is the diary's creation date, formatted in the machine's time zone.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(createdAt), text(R.id.fechaDiarioTextView));
        // A meal value of "No" and an absent field both show "Nada" with no trailing space. Any
        // other value keeps a trailing space.
        assertEquals("Desayuno: Todo ", text(R.id.desayuno));
        assertEquals("Comida: Nada", text(R.id.comida));
        assertEquals("Merienda: Nada", text(R.id.merienda));
        assertEquals("Almuerzo: Poco ", text(R.id.almuerzo));
        assertEquals("Primera toma: 120 ml ", text(R.id.primeratoma));
        assertEquals("Segunda toma: Nada", text(R.id.segundatoma));
        assertEquals("Tercera toma: Nada", text(R.id.terceratoma));
        assertEquals("Contento: Mucho ", text(R.id.contento));
        // Cansado keeps "No" as written, unlike the meal and bottle lines.
        assertEquals("Cansado: No", text(R.id.cansado));
        // Only the first nap pair is filled. The empty suenyoInicio2 and the absent third pair
        // each show their own no-sleep string.
        assertEquals("He dormido desde las 13:00 hasta las 14:30", text(R.id.ManyanaSuenyoTextView));
        assertEquals(activity.getString(R.string.no_he_dormido1), text(R.id.MedioDiaSuenyoTextView));
        assertEquals(activity.getString(R.string.no_he_dormido2), text(R.id.TardeSuenyoTextView));
        // The three morning deposition values are joined with trailing spaces, with "No" left out:
        // Normal, No and Blanda give "Normal Blanda ".
        assertEquals("Mañana: Normal Blanda ", text(R.id.deposicionesMañanaTextView));
        // The two true necesidad flags and otros together make up this line, with spacing exactly
        // as expected here.
        assertEquals("Toallitas  Pañales Gorro", text(R.id.necesitoTraerTextView));
        // Both message times show the diary's creation time.
        String hora = new SimpleDateFormat("HH:mm").format(createdAt);
        assertEquals("Ha comido bien", text(R.id.textoMensajePrivadoTextView));
        assertEquals(hora, text(R.id.horaMensajePrivadoTextView));
        assertEquals("Excursión el lunes", text(R.id.textoMensajeGrupoTextView));
        assertEquals(hora, text(R.id.horaMensajeGrupoTextView));

        // The gallery menu item starts FotoListActivity for the same child.
        shadowOf(activity).clickMenuItem(R.id.action_gallery);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FotoListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(idNinyo, started.getIntExtra("idNinyo", 0));
    }

    @Test
    public void depositionsWhatToBringAndMessagesFallBack() throws Exception {
        open(new JSONObject().put("manyanaDep1", "Normal").put("manyanaDep3", "Blanda")
                .put("mediodiaDep1", "No").put("mediodiaDep2", "No").put("mediodiaDep3", "No")
                .put("otros", "null"));

        // Unlike the first test, the absent manyanaDep2 turns the whole morning line into "Nada",
        // even though the other two values are set. Three "No" values and absent values do the
        // same for the other two lines.
        assertEquals("Mañana: Nada", text(R.id.deposicionesMañanaTextView));
        assertEquals("Mediodía: Nada", text(R.id.deposicionesMedioDiaTextView));
        assertEquals("Tarde: Nada", text(R.id.deposicionesTardeTextView));
        // The literal text "null" in otros counts as nothing, and with no flags set the line is
        // "Nada".
        assertEquals("Nada", text(R.id.necesitoTraerTextView));
        // Absent messages fall back to separate strings for the private message and the group
        // message.
        assertEquals(activity.getString(R.string.ningun_mensaje), text(R.id.textoMensajePrivadoTextView));
        assertEquals(activity.getString(R.string.ningun_mensaje1), text(R.id.textoMensajeGrupoTextView));
    }

    @Test
    public void leavingWhileLoadingDropsTheLoadAndItsDialog() throws Exception {
        // This must come before start, so the screen's AsyncTask is queued instead of run.
        Backend.holdLoads();
        ActivityController<DetalleNinyoActivity> screen = start(new JSONObject());
        // This is the progress dialog shown while the load is pending.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Destroying the screen has to dismiss the dialog.
        screen.pause().stop().destroy();
        assertFalse(dialog.isShowing());

        // The load finishes only after destroy, and the title stays unset, showing its result was
        // discarded.
        Backend.runHeldLoads();
        assertFalse("Ana".equals(screen.get().getActionBar().getTitle()));
    }
}
