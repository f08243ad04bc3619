/*
 * Lists a parent's children, each followed by its diary entries, under a banner image. onCreate
 * reads the "pin" extra, registers it through ParseUtils and starts a BackgroundOperation while a
 * progress dialog is shown. The task fetches the children and the banner on a worker thread into
 * the shared fields alumnoList and banner. Then onPostExecute, on the UI thread, calls updateUI to
 * either show a no-data message or build a flat adapter. onDestroy cancels the task and closes the
 * dialog.
 */
package ers.babygest_clientes.Screens.ListaNinyos;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ers.babygest_clientes.Data.DataManager;
import ers.babygest_clientes.Image.ImageLoader;
import ers.babygest_clientes.ParseModel.AlumnoParse;
import ers.babygest_clientes.ParseModel.BannerParse;
import ers.babygest_clientes.ParseModel.DiarioParse;
import ers.babygest_clientes.R;
import ers.babygest_clientes.Utils.MessageUtils;
import ers.babygest_clientes.Utils.ParseUtils;

import java.util.List;

public class ListaNinyosActivity extends Activity{
	
	private List<AlumnoParse> alumnoList = null;
	private BannerParse banner = null;
	private DataManager data = null;
	private ListaNinyosAdapter adapter = null;
	private ListView list = null;
	private ImageLoader imageLoader = null;
	private ProgressDialog progressBar = null;
	/**
	 * Replaced in onCreate by the "pin" extra, which is null when the intent has none.
	 */
	private String pin = "";
	private BackgroundOperation operation = null;
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_container);

		pin = getIntent().getStringExtra("pin");
		ParseUtils.registerPin(this, pin);

		data = new DataManager();
		imageLoader = new ImageLoader(getApplicationContext());
		
		list = (ListView) findViewById(R.id.list);
		
		startLoadingData();
	}
	
	private void loadData(){
		// Runs on the worker thread; updateUI reads the two fields only after this has returned.
		alumnoList = data.getAlumnoList(pin, 1);
		banner = data.getBanner();
	}
	
	private void updateUI(){
		
		// The adapter is rebuilt from scratch on each call, not added to.
		adapter = null;
		
    	// Both a null and an empty result show the message; in that case the banner is not
    	// displayed and no adapter is set on the list.
    	if(alumnoList == null || alumnoList.isEmpty()){
    		TextView noDataMessage = (TextView) findViewById(R.id.noDataMessageTextView);
    		noDataMessage.setVisibility(View.VISIBLE);
    	}else{
    		
    		//Banner
    		ImageView bannerImageView = (ImageView) findViewById(R.id.bannerImageView);
    		imageLoader.DisplayImage(banner.getUrlFoto(), bannerImageView);
    		
    		adapter = new ListaNinyosAdapter(this);
    		
    		// Flattens children and diaries into one sequence: children A with two entries and B
    		// with one give the rows A, A1, A2, B, B1.
    		for(final AlumnoParse alumno : alumnoList){
    			
    			adapter.addItem(alumno);
    			
    			for (final DiarioParse diarioParse : alumno.getDiarioList()){
    				adapter.addItem(diarioParse);
    			}
    		}
    		
            list.setAdapter(adapter);
    	}
	}
	
	private void startLoadingData() {
		String message = getString(R.string.loading_message);
		// The dialog stays up until onPostExecute, or onDestroy, dismisses it.
		progressBar = MessageUtils.showProgressBar(getApplicationContext(), new ProgressDialog(this), message);
		operation = new BackgroundOperation();
		operation.execute(this);
    }
	
	/**
	 * A load still running when the screen goes (on a rotation, say) is cancelled, so it never
	 * updates this destroyed activity, and its dialog is closed with it.
	 */
	@Override
	protected void onDestroy() {
		// cancel(false) lets doInBackground run to its end, but the task then calls onCancelled
		// instead of onPostExecute, so updateUI never runs on a destroyed screen.
		operation.cancel(false);
		if(progressBar.isShowing())
			progressBar.dismiss();
		super.onDestroy();
	}
	
	/**
	 * Creamos las tareas a ejecutar en background para evitar bloquear el UI
	 */
	private class BackgroundOperation extends AsyncTask<Activity, Void, Void> {

		@Override
		protected Void doInBackground(Activity... params) {
			loadData();
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			updateUI();
			if(progressBar.isShowing())
				progressBar.dismiss();
		}
	}
}
