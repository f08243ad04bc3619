/*
 * Drives the children list for a PIN: children with their diaries interleaved, the banner image,
 * the push channel registration, tapping a diary, the empty case, and leaving while loading. Each
 * instance makes its own PIN, so rows from other tests or runs never match its queries.
 */
package ers.babygest_clientes.Screens.ListaNinyos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.ParseQuery;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;

import ers.babygest_clientes.Backend;
import ers.babygest_clientes.R;
import ers.babygest_clientes.Screens.DetalleNinyoActivity;

@RunWith(RobolectricTestRunner.class)
public class ListaNinyosActivityTest {

    private final String pin = Integer.toString(Backend.newId());

    private ListaNinyosActivity open() {
        Intent intent = new Intent().putExtra("pin", pin);
        return Robolectric.buildActivity(ListaNinyosActivity.class, intent).setup().get();
    }

    private JSONObject child(int idNinyo, String nombre, String sexo) throws Exception {
        return Backend.create("AlumnoParse", new JSONObject().put("pin", pin).put("idNinyo", idNinyo)
                .put("nombreNinyo", nombre).put("sexo", sexo));
    }

    /** The diary's creation date as the list shows it, in this machine's time zone. */
    private String diary(int idNinyo, int dateCode) throws Exception {
        JSONObject created = Backend.create("DiarioParse", new JSONObject().put("idNinyo", idNinyo)
                .put("dateCode", dateCode));
        return new SimpleDateFormat("dd/MM/yyyy").format(Backend.createdAt(created));
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row) {
        // Returns the resource id the sex icon was created from, which tells the female and male
        // drawables apart.
        return shadowOf(((ImageView) row.findViewById(R.id.ninyoSexoImageView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsEachChildFollowedByItsDiariesUnderTheBanner() throws Exception {
        // Halving keeps ana+1 in range. Bruno is created first, so the expected order must come
        // from the ids, not from insertion.
        int ana = Backend.newId() / 2;
        int bruno = ana + 1;
        child(bruno, "Bruno", "H");
        child(ana, "Ana", "M");
        // Ana gets two diaries and Bruno one, so the list holds 2 child rows plus 3 diary rows,
        // the 5 counted below.
        String anaDate = diary(ana, 2026100);
        diary(ana, 2026101);
        String brunoDate = diary(bruno, 2026100);
        String banner = Backend.uploadImage("ic_launcher").getString("url");
        Backend.create("BannerParse", new JSONObject().put("urlFoto", banner));
        // The banner query keeps its result for days, and other tests of this run may have made it.
        ParseQuery.clearAllCachedResults();

        ListaNinyosActivity activity = open();
        // The no-data message must already be hidden right after setup, before any wait.
        assertEquals(View.GONE, activity.findViewById(R.id.noDataMessageTextView).getVisibility());
        ListView list = activity.findViewById(R.id.list);
        ImageView bannerView = activity.findViewById(R.id.bannerImageView);
        // The list and the banner arrive through separate background loads, so the wait needs
        // both.
        Backend.idleUntil(() -> list.getAdapter() != null && bannerView.getDrawable() != null);

        ListAdapter adapter = list.getAdapter();
        assertEquals(5, adapter.getCount());
        assertEquals("Ana", text(row(list, 0), R.id.ninyoNombreCompletoTextView));
        // Sex M is expected to show the female icon, and H the male icon.
        assertEquals(R.drawable.female, icon(row(list, 0)));
        assertEquals(anaDate, text(row(list, 1), R.id.fechaTextView));
        // Ana's second diary is created moments after the first, so both rows are expected to show
        // the same date.
        assertEquals(anaDate, text(row(list, 2), R.id.fechaTextView));
        assertEquals("Bruno", text(row(list, 3), R.id.ninyoNombreCompletoTextView));
        assertEquals(R.drawable.male, icon(row(list, 3)));
        assertEquals(brunoDate, text(row(list, 4), R.id.fechaTextView));
        // A value of -1 means the banner is a downloaded bitmap, not a resource.
        assertEquals(-1, shadowOf(bannerView.getDrawable()).getCreatedFromResId());

        // This selects installations subscribed to the channel "pin" plus the PIN. Opening the
        // screen is expected to register exactly one.
        JSONObject where = new JSONObject().put("channels", new JSONObject().put("$all", new JSONArray().put("pin" + pin)));
        // Registration happens asynchronously, so the server is polled while the main looper runs.
        Backend.idleUntil(() -> Backend.query("_Installation", where).getJSONArray("results").length() == 1);
    }

    @Test
    public void tappingADiaryOpensItsDetail() throws Exception {
        int idNinyo = Backend.newId();
        child(idNinyo, "Ana", "M");
        diary(idNinyo, 2026045);
        ListaNinyosActivity activity = open();
        ListView list = activity.findViewById(R.id.list);
        Backend.idleUntil(() -> list.getAdapter() != null);

        // Row 1 is the child's only diary. Clicking its data layout opens the detail screen with
        // the child's id and the diary's dateCode.
        row(list, 1).findViewById(R.id.datosLayout).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetalleNinyoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(idNinyo, started.getIntExtra("idNinyo", 0));
        assertEquals(2026045, started.getIntExtra("dateCode", 0));
    }

    @Test
    public void pinWithoutChildrenShowsTheNoDataMessage() throws Exception {
        // No AlumnoParse row carries this fresh PIN.
        ListaNinyosActivity activity = open();
        View noData = activity.findViewById(R.id.noDataMessageTextView);
        Backend.idleUntil(() -> noData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void leavingWhileLoadingDropsTheLoadAndItsDialog() throws Exception {
        // The hold goes in before setup, so the initial load is queued while its dialog is still
        // showing.
        Backend.holdLoads();
        ActivityController<ListaNinyosActivity> screen =
                Robolectric.buildActivity(ListaNinyosActivity.class, new Intent().putExtra("pin", pin)).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        screen.pause().stop().destroy();
        assertFalse(dialog.isShowing());

        Backend.runHeldLoads();
        // This PIN has no children, so if the late result reached the destroyed screen, it would
        // show the no-data message. The message stays hidden.
        assertEquals(View.GONE, screen.get().findViewById(R.id.noDataMessageTextView).getVisibility());
    }
}
