/*
 * Shows a grid of photos for one child. onCreate reads the "idNinyo" extra (0 when it is absent),
 * builds an adapter whose query filters on that id, and fills the grid through updateList. Picking
 * the refresh menu action and getting RESULT_OK back from a launched activity both call updateList
 * again.
 */
package ers.babygest_clientes.Screens.Galeria;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import ers.babygest_clientes.R;

public class FotoListActivity extends Activity{
	
	/**
	 * Built once in onCreate with the child id, then reused for every reload.
	 */
	private FotoListAdapter fotoListAdapter = null;
	private GridView gridView = null;
	private int idNinyo = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.activity_gallery);
		
		gridView = (GridView) findViewById(R.id.gridList);
		
		idNinyo = getIntent().getIntExtra("idNinyo", 0);

		fotoListAdapter = new FotoListAdapter(this, idNinyo);

		updateList();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {	
		getMenuInflater().inflate(R.menu.menu_foto_list, menu);
		return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		    case R.id.action_refresh:
		    	updateList();
		    	break;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	private void updateList(){
		// Reloads the adapter's query results, then sets the adapter on the grid again so the grid
		// redraws from the new data.
		fotoListAdapter.loadObjects();
		gridView.setAdapter(fotoListAdapter);
	}

	/**
	 * Reloads the list when a launched activity returns RESULT_OK
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code is ignored, so RESULT_OK from any launched activity triggers a reload.
		if (resultCode == Activity.RESULT_OK) 
			updateList();
	}
}
