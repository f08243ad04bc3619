/*
 * Checks the photo grid: it lists only the given child's photos, newest first. Each cell loads its
 * image in the background, and the refresh menu item reloads the list. The second test calls the
 * adapter's navigation method directly.
 */
package ers.babygest_clientes.Screens.Galeria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import ers.babygest_clientes.Backend;
import ers.babygest_clientes.ParseModel.Foto;
import ers.babygest_clientes.R;

@RunWith(RobolectricTestRunner.class)
public class FotoListActivityTest {

    private final int idNinyo = Backend.newId();

    /**
     * Each photo uploads its own copy of the female drawable and links it by file name. The
     * returned creation date is what the cell shows.
     */
    private Date foto(int idNinyo, String titulo) throws Exception {
        JSONObject file = Backend.file(Backend.uploadImage("female"));
        JSONObject created = Backend.create("Foto", new JSONObject().put("idNinyo", idNinyo).put("titulo", titulo)
                .put("foto", file));
        return Backend.createdAt(created);
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    @Test
    public void gridShowsTheChildsPhotosNewestFirstAndRefreshes() throws Exception {
        foto(idNinyo, "Primera");
        // This photo belongs to another child, and the grid must leave it out.
        foto(Backend.newId(), "De otro niño");
        Date segunda = foto(idNinyo, "Segunda");
        Intent intent = new Intent().putExtra("idNinyo", idNinyo);
        FotoListActivity activity = Robolectric.buildActivity(FotoListActivity.class, intent).setup().get();
        GridView grid = activity.findViewById(R.id.gridList);
        // Waiting for exactly two items also shows that the other child's photo was filtered out.
        Backend.idleUntil(() -> grid.getAdapter().getCount() == 2);

        // getView with a null convertView inflates a fresh cell, independent of what the grid has
        // laid out.
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("Segunda", text(cell, R.id.titulo));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(segunda), text(cell, R.id.fechaTextView));
        assertEquals("Primera", text(grid.getAdapter().getView(1, null, grid), R.id.titulo));
        assertEquals(idNinyo, ((Foto) grid.getAdapter().getItem(0)).getIdNinyo());
        ImageView photo = cell.findViewById(R.id.photo);
        // The cell's image arrives later through the background loader, so the test waits before
        // checking its width.
        Backend.idleUntil(() -> photo.getDrawable() != null);
        assertEquals(48, photo.getDrawable().getIntrinsicWidth());

        // This photo is added after the first load, so it shows only if refresh queries again. As
        // the newest photo, it takes position 0.
        foto(idNinyo, "Tercera");
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        Backend.idleUntil(() -> grid.getAdapter().getCount() == 3);
        assertEquals("Tercera", text(grid.getAdapter().getView(0, null, grid), R.id.titulo));
    }

    @Test
    public void navegacionToDetalleFotoOpensTheDetail() {
        FotoListActivity activity = Robolectric.buildActivity(FotoListActivity.class).setup().get();
        // An empty Foto is enough here, because only the target activity is asserted, not the
        // extras.
        new FotoListAdapter(activity, idNinyo).navegacionToDetalleFoto(new Foto());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FotoDetalleActivity.class.getName(), started.getComponent().getClassName());
    }
}
