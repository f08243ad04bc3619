/*
 * Feeds Parse "Foto" records into a grid cell by cell. The query factory builds a query for one
 * child's photos, newest update first. getItemView fills each cell with the photo file, its title
 * and its formatted update date. navegacionToDetalleFoto starts FotoDetalleActivity with a plain
 * intent that carries no extras.
 */
package ers.babygest_clientes.Screens.Galeria;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.parse.GetDataCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseImageView;
import com.parse.ParseQuery;
import com.parse.ParseQueryAdapter;

import ers.babygest_clientes.ParseModel.Foto;
import ers.babygest_clientes.R;
import ers.babygest_clientes.Utils.CalendarUtils;

import java.util.Date;

public class FotoListAdapter extends ParseQueryAdapter<Foto> {
	
	private Context context = null;
	
	public FotoListAdapter(Context context, final int idNinyo){
		// The factory captures idNinyo as a final value, so every query it creates filters on that
		// same child and repeats the same ordering on each reload.
		super(context, new ParseQueryAdapter.QueryFactory<Foto>() {
			@Override
			public ParseQuery<Foto> create() {
				ParseQuery<Foto> query =  new ParseQuery<Foto>("Foto");
				query.whereEqualTo("idNinyo", idNinyo);
				query.orderByDescending("updatedAt");
				
				return query;
			}
		});
		
		this.context = context;
	}
	
	@Override
	public View getItemView(final Foto foto, View v, ViewGroup parent) {
		// Inflates a new cell only when the grid offers no recycled view to reuse.
		if (v == null)
			v = View.inflate(getContext(), R.layout.item_list_photos, null);

		super.getItemView(foto, v, parent);

		//Foto
		ParseImageView fotoImageView = (ParseImageView) v.findViewById(R.id.photo);
		ParseFile fotoFile = foto.getParseFile("foto");
		// A photo without a file clears the image a recycled cell still shows.
		if (fotoFile != null) {
			fotoImageView.setParseFile(fotoFile);
			// Starts the download of the image data off the UI thread, and the view shows it when
			// it arrives; the callback does nothing with the result or the error.
			fotoImageView.loadInBackground(new GetDataCallback() {
				public void done(byte[] data, ParseException e) {
				// nothing to do
			}
		});
		} else {
			fotoImageView.setParseFile(null);
		}

		//Titulo
		TextView titleTextView = (TextView) v.findViewById(R.id.titulo);
		titleTextView.setText(foto.getTitulo());

		//Fecha
		TextView fecha = (TextView) v.findViewById(R.id.fechaTextView);
		// Uses the same updatedAt field the query sorts by, so the dates descend down the grid.
		Date date = foto.getUpdatedAt();
		fecha.setText(CalendarUtils.dateFormat(date));

		return v;
	}

    public void navegacionToDetalleFoto(Foto foto){
        Intent intent = new Intent(context, FotoDetalleActivity.class);

        context.startActivity(intent);
    }
}
