/*
 * Shows one child's diary for one day. onCreate reads the child id and date code from the
 * launching intent. A background task then fetches the pupil record, with its diary, through
 * DataManager while a progress dialog is shown. When the task ends on the UI thread, updateUI
 * fills the action bar title, the photo, the date and each diary section, turning raw diary values
 * into labelled text through small formatting helpers. The alumno field is written on the worker
 * thread and read only after that, from onPostExecute. The options menu opens the photo gallery
 * for the same child id.
 */
package ers.babygest_clientes.Screens;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import ers.babygest_clientes.Data.DataManager;
import ers.babygest_clientes.Image.ImageLoader;
import ers.babygest_clientes.ParseModel.AlumnoParse;
import ers.babygest_clientes.ParseModel.DiarioParse;
import ers.babygest_clientes.R;
import ers.babygest_clientes.Screens.Galeria.FotoListActivity;
import ers.babygest_clientes.Utils.CalendarUtils;
import ers.babygest_clientes.Utils.MessageUtils;

/**
 * Clase que muestra los datos del diario del niño
 * para la fecha recibida.
 * 
 */
public class DetalleNinyoActivity extends Activity {
	
	/**
	 * Taken from the intent extras, with 0 when the extra is absent; it is passed unchanged to
	 * DataManager.getAlumno together with dateCode, and also forwarded to the gallery.
	 */
	private int idNinyo;
	/**
	 * Null until the background load has run; every UI method dereferences it, so they must run
	 * only after loadData.
	 */
	private AlumnoParse alumno;
	private DataManager data;
	private ImageLoader imageLoader;
	private ProgressDialog progressBar;
	/**
	 * Set synchronously in onCreate through startLoadingData, so it is already assigned by the
	 * time onDestroy can cancel it.
	 */
	private AsyncTask<Activity, Void, Void> operation;
	private int dateCode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_detalle_ninyo);
		imageLoader = new ImageLoader(getApplicationContext());
		data = new DataManager();
		idNinyo = getIntent().getIntExtra("idNinyo", 0);
		dateCode = getIntent().getIntExtra("dateCode", 0);
		startLoadingData();
	}
	
	/**
	 * The dialog is shown before the task starts and is dismissed in onPostExecute, after
	 * updateUI has filled the screen, or in onDestroy when the screen goes first.
	 */
	private void startLoadingData(){
		String description = getString(R.string.loading_message);
		progressBar = MessageUtils.showProgressBar(getApplicationContext(),
				new ProgressDialog(this), description);
		operation = new BackgroundOperation().execute(this);
	}
	
	/**
	 * A load still running when the screen goes (on a rotation, say) is cancelled, so it never
	 * updates this destroyed activity, and its dialog is closed with it.
	 */
	@Override
	protected void onDestroy() {
		operation.cancel(false);
		if(progressBar.isShowing()){
			progressBar.dismiss();
		}
		super.onDestroy();
	}
	
	/**
	 * Runs on the worker thread from doInBackground, so it only fetches and stores the record and
	 * touches no views.
	 */
	private void loadData(){
		// Hacemos la consulta de búsqueda del diario
		alumno = data.getAlumno(idNinyo, dateCode);	
	}
	
	/**
	 * All three steps read alumno and create views' text, so this must run on the UI thread after
	 * loadData, which onPostExecute guarantees.
	 */
	private void updateUI(){
		loadHeader();
		updateNinyoData();
		updateDiarioData();
	}
	
	private void loadHeader() {
		getActionBar().setTitle(alumno.getNombreNinyo());
	}

	private void updateNinyoData(){
		ImageView imagenNinyo = (ImageView) findViewById(R.id.ninyoFotoView);
		TextView fechaDiario = (TextView) findViewById(R.id.fechaDiarioTextView);
		TextView grupoDiario = (TextView) findViewById(R.id.grupoDiarioTextView);
		
		imageLoader.DisplayImage(alumno.getUrlFoto(), imagenNinyo);
		// The shown date is the diary's creation timestamp, not the dateCode received in the
		// intent.
		fechaDiario.setText(CalendarUtils.dateFormat(alumno.getDiario().getCreatedAt()));
		grupoDiario.setText(getString(R.string.grupo) + " " );
	}
	
	private void updateDiarioData(){
		DiarioParse diario = alumno.getDiario();

		TextView desayuno = (TextView) findViewById(R.id.desayuno);
		TextView comida = (TextView) findViewById(R.id.comida);
		TextView merienda = (TextView) findViewById(R.id.merienda);
		TextView almuerzo = (TextView) findViewById(R.id.almuerzo);
		TextView primeratoma = (TextView) findViewById(R.id.primeratoma);
		TextView segundatoma = (TextView) findViewById(R.id.segundatoma);
		TextView terceratoma = (TextView) findViewById(R.id.terceratoma);
		TextView contento = (TextView) findViewById(R.id.contento);
		TextView cansado = (TextView) findViewById(R.id.cansado);
		
		TextView manyanaSuenyo = (TextView) findViewById(R.id.ManyanaSuenyoTextView);
		TextView medioDiaSuenyo = (TextView) findViewById(R.id.MedioDiaSuenyoTextView);
		TextView tardeSuenyo = (TextView) findViewById(R.id.TardeSuenyoTextView);

		TextView deposicionesMañana = (TextView) findViewById(R.id.deposicionesMañanaTextView);
		TextView deposicionesMediodia = (TextView) findViewById(R.id.deposicionesMedioDiaTextView);
		TextView deposicionesTarde = (TextView) findViewById(R.id.deposicionesTardeTextView);

		TextView necesitoTraer = (TextView) findViewById(R.id.necesitoTraerTextView);

		// Each meal and bottle line is the label, a space, then the helper's text; for example a
		// desayuno value "Bien" shows the label followed by " Bien ", while "No" or null shows the
		// nada string.
		desayuno.setText(getResources().getText(R.string.desayuno) + " " + getcomidas(diario.getdesayuno()));
		comida.setText(getResources().getText(R.string.comida) + " " + getcomidas(diario.getcomida()));
		merienda.setText(getResources().getText(R.string.merienda) + " " + getcomidas(diario.getmerienda()));
		almuerzo.setText(getResources().getText(R.string.almuerzo) + " " + getcomidas(diario.getalmuerzo()));
		primeratoma.setText(getResources().getText(R.string.primeratoma) + " " + getbiberones(diario.getprimeratoma()));
		segundatoma.setText(getResources().getText(R.string.segundatoma) + " " + getbiberones(diario.getsegundatoma()));
		terceratoma.setText(getResources().getText(R.string.terceratoma) + " " + getbiberones(diario.getterceratoma()));
		// Mood lines use getestadoa, whose fallback is the no string rather than nada.
		contento.setText(getResources().getText(R.string.contento) + " " + getestadoa(diario.getcontento()));
		cansado.setText(getResources().getText(R.string.cansado) + " " + getestadoa(diario.getcansado()));
		
		// A nap line is written only when its start time is non-empty, otherwise the view keeps
		// its layout text; only the start time is checked, not the end time.
		if (diario.getSuenyoInicio1()!=null && !diario.getSuenyoInicio1().isEmpty()){
			manyanaSuenyo.setText(getResources().getText(R.string.he_dormido_desde_las) + 
				" " + diario.getSuenyoInicio1() + " " + getString(R.string.hasta_las) + 
				" " + diario.getSuenyoFin1());
		}
		if (diario.getSuenyoInicio2()!=null && !diario.getSuenyoInicio2().isEmpty()){
			medioDiaSuenyo.setText(getResources().getText(R.string.he_dormido_desde_las) + 
				" " + diario.getSuenyoInicio2() + " " + getString(R.string.hasta_las) + 
				" " + diario.getSuenyoFin2());
		}
		if (diario.getSuenyoInicio3()!=null && !diario.getSuenyoInicio3().isEmpty()){
			tardeSuenyo.setText(getResources().getText(R.string.he_dormido_desde_las) + 
				" " + diario.getSuenyoInicio3() + " " + getString(R.string.hasta_las) + 
				" " + diario.getSuenyoFin3());
		}

		// Here the label and the helper's text are joined with no space between them, unlike the
		// meal lines.
		deposicionesMañana.setText(getResources().getText(R.string.manyana)+ getDeposiciones(diario.getManyanaDep1(), diario.getManyanaDep2(), diario.getManyanaDep3()) );
		deposicionesMediodia.setText(getResources().getText(R.string.mediodia)+ getDeposiciones(diario.getMediodiaDep1(), diario.getMediodiaDep2(), diario.getMediodiaDep3()) );
		deposicionesTarde.setText(getResources().getText(R.string.tarde)+ getDeposiciones(diario.getTardeDep1(), diario.getTardeDep2(), diario.getTardeDep3()) );


		// The three flags and the free-text field are merged into one line of items to bring.
		necesitoTraer.setText(getNecesitoTraer(diario.isNecesidad1(), diario.isNecesidad2(), diario.isNecesidad3(), diario.getOtros()));
		
		TextView textoMensajePrivado = (TextView) findViewById(R.id.textoMensajePrivadoTextView);
		TextView horaMensajePrivado = (TextView) findViewById(R.id.horaMensajePrivadoTextView);
		TextView textoMensajeGrupo = (TextView) findViewById(R.id.textoMensajeGrupoTextView);
		TextView horaMensajeGrupo = (TextView) findViewById(R.id.horaMensajeGrupoTextView);

		// Both message times come from the diary's update time; a null or empty message leaves
		// both views with their layout text.
		if(diario.getMensajePropio()!=null && !diario.getMensajePropio().isEmpty()){
			textoMensajePrivado.setText(diario.getMensajePropio());
			horaMensajePrivado.setText(CalendarUtils.timeFormat(diario.getUpdatedAt()));
		}
		if(diario.getMensajeGeneral()!=null && !diario.getMensajeGeneral().isEmpty()){
			textoMensajeGrupo.setText(diario.getMensajeGeneral());
			horaMensajeGrupo.setText(CalendarUtils.timeFormat(diario.getUpdatedAt()));
		}
		
	}
	
	/**
	 * Appends the wipes, nappies and cream strings for each true flag, then otros when it is not
	 * null; for example flags true, false, true with null otros give toallitas, a space, crema and
	 * a space. Only when nothing was appended does it fall back to nada.
	 */
	private String getNecesitoTraer(boolean dep1, boolean dep2, boolean dep3, String otros){
		String text="";
		
		if (dep1){
			text += getString(R.string.toallitas) + " ";
		}
		if (dep2){
			text+= " " +getString(R.string.panyales)+ " ";
		}
		if (dep3){
			text+= getString(R.string.crema)+ " ";
		}
		
		if (otros != null){
			text+=otros;
		}
		if (text.isEmpty() || text.equals("null")){
			text=getString(R.string.nada);
		}
		return text;
	}
	/**
	 * Returns nada unless all three values are non-null, so one null hides the other two.
	 * Otherwise each value other than exactly "No" is kept with a trailing space, e.g. "Normal",
	 * "No", "Blanda" gives "Normal Blanda ", and three "No" give nada.
	 */
	private String getDeposiciones(String dep1, String dep2, String dep3){
		String text = "";
		if (dep1 != null && dep2 != null  && dep3 != null ){
			if (!dep1.equals("No")){
				text +=dep1 + " ";
			}
			if (!dep2.equals("No")){
				text += dep2 + " ";
			}	
			if (!dep3.equals("No")){
				text += dep3 + " ";
			}
			if (text.isEmpty()){
				text = getString(R.string.nada);
			}
		} else {
			text=getString(R.string.nada);
		}
		return text;
	}

	/**
	 * Null or exactly "No" gives the no string; any other value comes back with a trailing space.
	 */
	private String getestadoa(String estadoa){
		String text="";

		if (estadoa==null){
			text = getString(R.string.no);
		} else {
			if (!estadoa.equals("No")){
				text +=estadoa + " ";
			}
			//		cuando estan vacio
			if (text.isEmpty()){
				text = getString(R.string.no);
			}
		}
		return text;
	}

	/**
	 * The match on "No" is case-sensitive, so "no" is shown as is; an empty string is not caught
	 * either and yields a single space instead of nada.
	 */
	private String getcomidas(String d){
		String text="";

		if (d==null){
			text = getString(R.string.nada);
		} else {
			if (!d.equals("No")){
				text +=d + " ";
			}
			//			cuando estan vacio
			if (text.isEmpty()){
				text = getString(R.string.nada);
			}
		}
		return text;
	}

	/**
	 * Same rule as getcomidas, applied to the bottle feeds.
	 */
	private String getbiberones(String b){
		String text="";

		if (b==null){
			text = getString(R.string.nada);
		} else {
			if (!b.equals("No")){
				text +=b + " ";
			}
			//			cuando estan vacio
			if (text.isEmpty()){
				text = getString(R.string.nada);
			}
		}
		return text;
	}
	
	/**
	 * Runs loadData off the UI thread, then updateUI and the dialog dismissal back on it.
	 */
	private class BackgroundOperation extends AsyncTask<Activity, Void, Void>{
		
		@Override
		protected Void doInBackground(Activity... params) {
			loadData();
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			updateUI();
			// The dialog is closed only after the screen is filled, so it stays up for the whole
			// load and layout.
			if(progressBar.isShowing()){
				progressBar.dismiss();
			}
		}
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.detalle_ninyo, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item, including the gallery one after it launches, still goes on to the default
		// handling.
		switch(item.getItemId()){
			case R.id.action_gallery: launchGallery(); break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Only the child id is passed; the gallery gets no date code.
	 */
	public void launchGallery(){
		Intent intent = new Intent(this, FotoListActivity.class);
		intent.putExtra("idNinyo", idNinyo);
		startActivity(intent);
	}
}
