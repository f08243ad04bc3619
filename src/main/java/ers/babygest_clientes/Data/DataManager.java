/*
 * Loads students, their diary entries and a banner through blocking Parse queries. getAlumnoList
 * finds students by pin and, when asked, attaches each one's recent diary list. getAlumno fetches
 * one student and attaches the diary for a given date code through checkDiarioForAlumno. Failures
 * are logged rather than thrown, so callers get an empty list, a blank object or null instead of
 * an exception.
 */
package ers.babygest_clientes.Data;

import android.app.ProgressDialog;
import android.util.Log;

import com.parse.ParseException;
import com.parse.ParseQuery;

import ers.babygest_clientes.ParseModel.AlumnoParse;
import ers.babygest_clientes.ParseModel.BannerParse;
import ers.babygest_clientes.ParseModel.DiarioParse;
import ers.babygest_clientes.Utils.Environment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataManager {

	private ProgressDialog progressBar;

	/**
	 * Returns at most five students for the pin, sorted by idNinyo. With opcion 0 the list is
	 * returned as found; with 1 each student gets its diary list; any other value leaves the list
	 * unchanged. A ParseException yields the empty list created first.
	 */
	public List<AlumnoParse> getAlumnoList(String pin, int opcion) {
		List<AlumnoParse> alumnoList = new ArrayList<AlumnoParse>();

		ParseQuery<AlumnoParse> query = ParseQuery.getQuery(AlumnoParse.class);
		query.whereEqualTo("pin", pin);
		query.orderByAscending("idNinyo");
		query.setLimit(5);

		try {
			alumnoList = query.find();
			if (opcion != 0) {
				/**
				 * Buscar el diario
				 */
				for (Iterator<AlumnoParse> it = alumnoList.iterator(); it.hasNext();) {
					AlumnoParse alumno = it.next();
					switch (opcion) {
						case 1:
							alumno.setDiarioList(checkDiarioListForAlumno(alumno.getIdNinyo()));
							if (alumno.getDiarioList() == null) {
								// Removing through the iterator avoids a
								// ConcurrentModificationException; a student whose diary query
								// threw gets null and is dropped.
								it.remove();
							}
							break;
					}
				}
			}
			Log.d("PARSE", "Results: " + alumnoList.size());
		} catch (ParseException e1) {
			Log.e("PARSE", "Exception " + e1.getMessage());
		}
		return alumnoList;
	}

	/**
	 * Comprueba que existe un registro en el diario para el alumno indicado
	 */
	public List<DiarioParse> checkDiarioListForAlumno(int idNinyo) {
		ParseQuery<DiarioParse> query = ParseQuery.getQuery(DiarioParse.class);
		query.whereEqualTo("idNinyo", idNinyo);
		query.orderByDescending("createdAt");
		// Newest first with this limit, so only the latest DIAS_HISTORIAL_DIARIO entries come
		// back.
		query.setLimit(Environment.DIAS_HISTORIAL_DIARIO);
		List<DiarioParse> diarioList = null;

		try {
			diarioList = query.find();
			if (diarioList == null) {
				Log.d("PARSE_Diario", "No hay información");
				diarioList = null;
			} else {
				Log.d("PARSE_Diario", "Registros diarios encontrados " + diarioList.size());
			}

		} catch (ParseException ex) {
			diarioList = null;
			Log.w("PARSE_Diario", ex.getMessage());
		}
		return diarioList;
	}

	/**
	 * Obtiene los datos del alumno
	 */
	public AlumnoParse getAlumno(int idNinyo, int dateCode) {
		AlumnoParse alumno = new AlumnoParse();

		ParseQuery<AlumnoParse> query = ParseQuery.getQuery(AlumnoParse.class);
		query.whereEqualTo("idNinyo", idNinyo);
		query.orderByDescending("createdAt");
		try {
			// getFirst throws when nothing matches, so an unknown idNinyo leaves the blank
			// AlumnoParse from above, with no diary set.
			alumno = query.getFirst();
			alumno.setDiario(checkDiarioForAlumno(alumno.getIdNinyo(), dateCode));
		} catch (ParseException e1) {
			Log.e("PARSE", "Exception " + e1.getMessage());
		}
		return alumno;
	}

	/**
	 * Comprueba que existe un registro en el diario para el alumno
	 * indicado
	 */
	private DiarioParse checkDiarioForAlumno(int idNinyo, int dateCode) {
		ParseQuery<DiarioParse> query = ParseQuery.getQuery(DiarioParse.class);
		query.whereEqualTo("idNinyo", idNinyo);
		query.whereEqualTo("dateCode", dateCode);
		query.orderByDescending("createdAt");
		DiarioParse diarioParse = null;

		try {
			// No diary for this date makes getFirst throw, so the catch returns null.
			diarioParse = query.getFirst();
			if (diarioParse == null) {
				Log.d("PARSE_Diario", "No existe diario para " + idNinyo);
				diarioParse = null;
			} else {
				Log.d("PARSE_Diario", "Alumno encontrado " + diarioParse.getIdNinyo());
			}
		} catch (ParseException ex) {
			diarioParse = null;
			Log.w("PARSE_Diario", ex.getMessage());
		}
		return diarioParse;
	}

	public BannerParse getBanner() {
		ParseQuery<BannerParse> query = ParseQuery.getQuery(BannerParse.class);
		// Cached banner stays valid for CACHE_BANNER days.
		query.setMaxCacheAge(TimeUnit.DAYS.toMillis(Environment.CACHE_BANNER));
		// A cached result younger than the max age is used; otherwise the query goes to the
		// network.
		query.setCachePolicy(ParseQuery.CachePolicy.CACHE_ELSE_NETWORK);
		query.orderByDescending("createdAt");

		BannerParse bannerParse;

		Log.d("PARSE", "Cache: " + query.hasCachedResult());

		try {
			bannerParse = query.getFirst();

			if (bannerParse == null) {
				Log.d("PARSE", "No existe banner");
				bannerParse = new BannerParse();
			} else {
				Log.d("PARSE", "Banner: " + bannerParse.getUrlFoto());
			}

		} catch (ParseException e1) {
			Log.d("PARSE", "Exception. No existe banner");
			// A blank BannerParse rather than null, so callers never receive null here.
			bannerParse = new BannerParse();
		}

		return bannerParse;
	}
}
