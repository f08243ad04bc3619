/*
 * Checks DataManager against real server rows in two ways: listing a PIN's children, and looking
 * up one child together with its diary for a given day code.
 */
package ers.babygest_clientes.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ers.babygest_clientes.Backend;
import ers.babygest_clientes.ParseModel.AlumnoParse;
import ers.babygest_clientes.ParseModel.DiarioParse;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    private final DataManager data = new DataManager();

    @Test
    public void alumnoListKeepsFiveChildrenInIdOrderAndLoadsDiariesOnlyForOpcion1() throws Exception {
        String pin = Integer.toString(Backend.newId());
        // Halving keeps first+5 in range. The children are created in descending id order, so the
        // ascending result must come from the query, not from insertion order.
        int first = Backend.newId() / 2;
        for (int i = 5; i >= 0; i--) {
            Backend.create("AlumnoParse", new JSONObject().put("pin", pin).put("idNinyo", first + i));
        }
        // Six diaries are created, all for the first child, with dateCodes 1 to 6.
        for (int dateCode = 1; dateCode <= 6; dateCode++) {
            Backend.create("DiarioParse", new JSONObject().put("idNinyo", first).put("dateCode", dateCode));
        }

        // Six children exist, but only the five lowest ids come back, in ascending order. Options
        // 0 and 2 leave the diary lists null.
        List<AlumnoParse> plain = data.getAlumnoList(pin, 0);
        assertEquals(5, plain.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(first + i, plain.get(i).getIdNinyo());
        }
        assertNull(plain.get(0).getDiarioList());
        assertNull(data.getAlumnoList(pin, 2).get(0).getDiarioList());

        // Option 1 attaches diaries. The first child gets five of its six, newest dateCode first
        // (6 down to 2). A child with none gets an empty list, not null.
        List<AlumnoParse> withDiaries = data.getAlumnoList(pin, 1);
        assertEquals(5, withDiaries.size());
        List<DiarioParse> diaries = withDiaries.get(0).getDiarioList();
        assertEquals(5, diaries.size());
        assertEquals(6, diaries.get(0).getDateCode());
        assertEquals(2, diaries.get(4).getDateCode());
        assertEquals(0, withDiaries.get(1).getDiarioList().size());
    }

    @Test
    public void alumnoCarriesTheDiaryOfItsDateCodeOnly() throws Exception {
        int idNinyo = Backend.newId();
        Backend.create("AlumnoParse", new JSONObject().put("idNinyo", idNinyo).put("nombreNinyo", "Ana"));
        Backend.create("DiarioParse", new JSONObject().put("idNinyo", idNinyo).put("dateCode", 2026100)
                .put("otros", "Gorro"));
        Backend.create("DiarioParse", new JSONObject().put("idNinyo", idNinyo).put("dateCode", 2026101));

        // Only the diary whose dateCode matches is attached. A day without a diary gives a null
        // diary, and an unknown child still returns an object whose fields are null.
        AlumnoParse alumno = data.getAlumno(idNinyo, 2026100);
        assertEquals("Ana", alumno.getNombreNinyo());
        assertEquals("Gorro", alumno.getDiario().getOtros());
        assertNull(data.getAlumno(idNinyo, 2026102).getDiario());
        assertNull(data.getAlumno(Backend.newId(), 2026100).getNombreNinyo());
    }
}
