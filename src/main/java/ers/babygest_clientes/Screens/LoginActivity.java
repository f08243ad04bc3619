/*
 * Checks a PIN typed by the user. loginClick starts a background task that asks DataManager for
 * the pupils linked to that PIN. Back on the UI thread, the result decides whether to open the
 * children list with the PIN or to clear the field and show an error. The pinTextView, alumnoList
 * and loginCorrecto fields carry state from the click to the worker step and then to the final
 * step.
 */
package ers.babygest_clientes.Screens;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import ers.babygest_clientes.Data.DataManager;
import ers.babygest_clientes.ParseModel.AlumnoParse;
import ers.babygest_clientes.R;
import ers.babygest_clientes.Screens.ListaNinyos.ListaNinyosActivity;
import ers.babygest_clientes.Utils.MessageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pantalla de acceso: comprueba el PIN introducido y, si tiene
 * alumnos asociados, abre la lista de niños.
 * 
 */

public class LoginActivity extends Activity {
	
	private TextView pinTextView;
	private DataManager data=null;
	private ProgressDialog progressBar = null;
	private List<AlumnoParse> alumnoList;
	private boolean loginCorrecto = false;
	/**
	 * Null until the first non-empty PIN is submitted, which is why onDestroy checks it before
	 * cancelling.
	 */
	private AsyncTask<Activity, Void, Void> operation = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.login_activity);
		
		data = new DataManager();
		alumnoList = new ArrayList<AlumnoParse>();
	}
	
	public void loginClick(View view){
		// The view is looked up on each click and kept in the field because checkPin and doLogin
		// read it later.
		pinTextView = (TextView) findViewById(R.id.pinPassword);
		
		// An empty field only shows a prompt and starts no task or dialog.
		if (pinTextView.getText().toString().isEmpty()){
			// Mostrar mensaje Toast para introducir el PIN
			Toast.makeText(this,
					getString(R.string.introduzca_su_pin),
					Toast.LENGTH_LONG).show();
		}
		else {
			String description = getString(R.string.loading_message);
			progressBar = MessageUtils.showProgressBar(getApplicationContext(),
					new ProgressDialog(this), description);
			operation = new BackgroundOperation().execute(this);
		}

		
	}
	
	/**
	 * A PIN check still running when the screen goes (on a rotation, say) is cancelled, so it
	 * never acts on this destroyed activity, and its dialog is closed with it.
	 */
	@Override
	protected void onDestroy() {
		if (operation != null) {
			operation.cancel(false);
			if(progressBar.isShowing()){
				progressBar.dismiss();
			}
		}
		super.onDestroy();
	}
	private void checkPin(){
		// Runs on the worker thread; a non-empty result list is the only condition for success.
		alumnoList = data.getAlumnoList(pinTextView.getText().toString(), 0);

		if (!alumnoList.isEmpty()){
			loginCorrecto = true;
		} else {
			loginCorrecto = false;
		}
	}
	private void doLogin(){
		if (loginCorrecto) {
			Intent intent = new Intent(this, ListaNinyosActivity.class);
			// The PIN text, not the fetched pupil list, is what the next screen receives.
			intent.putExtra("pin", pinTextView.getText().toString());
			startActivity(intent);
		} else {
			// On failure the field is cleared so the user must type the PIN again.
			pinTextView.setText(null);
			Toast.makeText(this,
					getString(R.string.pin_incorrecto),
					Toast.LENGTH_LONG).show();
		}
	}
	
	private class BackgroundOperation extends AsyncTask<Activity, Void, Void>{
		
		@Override
		protected Void doInBackground(Activity... params) {
			checkPin();
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			doLogin();
			if(progressBar.isShowing()){
				progressBar.dismiss();
			}
		}
		
	}
	

}
