/*
 * Backs a ListView with a mixed, ordered list of Parse objects. AlumnoParse rows show a name, a
 * sex icon and a photo. Every other object is treated as a diary row that shows its creation date
 * and, when tapped, opens DetalleNinyoActivity with the child id and date code. Reporting two view
 * types lets the list recycle each kind of row only into a view with the same layout. A holder
 * stored in each row's tag saves repeating the view lookups.
 */
package ers.babygest_clientes.Screens.ListaNinyos;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parse.ParseObject;

import ers.babygest_clientes.Image.ImageLoader;
import ers.babygest_clientes.ParseModel.AlumnoParse;
import ers.babygest_clientes.ParseModel.DiarioParse;
import ers.babygest_clientes.R;
import ers.babygest_clientes.Screens.DetalleNinyoActivity;
import ers.babygest_clientes.Utils.CalendarUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ListaNinyosAdapter extends BaseAdapter {

	// List of ParseObject
	private List<ParseObject> parseObjectList = null;
	
	/**
	 * View types must run from 0 to getViewTypeCount() - 1, which these two values and
	 * DIFFERENT_LAYOUTS keep.
	 */
	private static final int TYPE_DATA = 0;
	private static final int TYPE_DIARIO = 1;
	private static final int DIFFERENT_LAYOUTS = 2; // Data and Diario layouts
	
	private LayoutInflater inflater = null;
	private ImageLoader imageLoader = null;
	private Context context = null;
	
	public ListaNinyosAdapter(Context context){
		this.context = context;
		this.parseObjectList = new ArrayList<ParseObject>();
		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.imageLoader = new ImageLoader(this.context.getApplicationContext());
	}
	
	/**
	 * Adds a new item to the Adapter
	 * @param parseObject an object of data.
	 */
	public void addItem(final ParseObject parseObject){
		this.parseObjectList.add(parseObject);
		// Notifies the list on every add, so a caller adding many items triggers one notification
		// each.
		notifyDataSetChanged();
	}
	
	@Override
	public int getItemViewType(int position) {
		// Any object that is not an AlumnoParse counts as a diary row, and getView then casts it
		// to DiarioParse, so only those two classes are expected in the list.
		ParseObject parseObject = parseObjectList.get(position);
		if (parseObject instanceof AlumnoParse)
			return TYPE_DATA;
		return TYPE_DIARIO;
	}
	
	@Override
	public int getViewTypeCount() {
		return DIFFERENT_LAYOUTS;
	}
	
	@Override
	public int getCount() {
		return parseObjectList.size();
	}

	@Override
	public Object getItem(int id) {
		return parseObjectList.get(id);
	}

	@Override
	public long getItemId(int pos) {
		// The id is just the position, so ids change whenever earlier items change.
		return pos;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ParseObject parseObject = parseObjectList.get(position);
		ListaNinyosViewHolder holder = null;
		int type = getItemViewType(position);
		
		// Because the view types are reported, a recycled convertView always comes from the same
		// type of row, so its tagged holder has the right fields set.
		if (convertView == null){
			holder = new ListaNinyosViewHolder();

			switch (type){
				case TYPE_DATA:
					convertView = inflater.inflate(R.layout.activity_list_row_ninyo_data, null);
					holder.nombre = (TextView) convertView.findViewById(R.id.ninyoNombreCompletoTextView);
					holder.sexo = (ImageView) convertView.findViewById(R.id.ninyoSexoImageView);
					holder.foto = (ImageView) convertView.findViewById(R.id.ninyoFotoView);
				break;
				case TYPE_DIARIO:
					convertView = inflater.inflate(R.layout.activity_list_row_ninyo_diario, null);
					holder.fecha = (TextView) convertView.findViewById(R.id.fechaTextView);
					holder.datosLayout = (LinearLayout) convertView.findViewById(R.id.datosLayout);
				break;
			}
			
			convertView.setTag(holder);
		}else
			holder = (ListaNinyosViewHolder) convertView.getTag();
		
		switch (type){
			case TYPE_DATA:
				//Create a object
				final AlumnoParse alumno = (AlumnoParse) parseObject;
			
				holder.nombre.setText(alumno.getNombreNinyo());
	
				// Only the exact value "M" picks the female drawable; every other value gets the
				// male one.
				if(alumno.getSexo().equals("M"))
					holder.sexo.setImageDrawable(context.getResources().getDrawable(R.drawable.female));
				else
					holder.sexo.setImageDrawable(context.getResources().getDrawable(R.drawable.male));
				
				// ImageLoader fills the photo view from the URL, whether the row view is new or
				// recycled.
				imageLoader.DisplayImage(alumno.getUrlFoto(), holder.foto);
			break;
			case TYPE_DIARIO:
				//Create a object and paint it
				final DiarioParse diarioParse = (DiarioParse) parseObject;
				final Date date = diarioParse.getCreatedAt();
				//Date
				holder.fecha.setText(CalendarUtils.dateFormat(date));
				
				// The listener is set again on each bind, so a recycled row opens the entry it
				// shows now, not the one it showed before.
				holder.datosLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						navegacionToDetalleDiario(diarioParse.getIdNinyo(), diarioParse.getDateCode());
					}
				});
			break;
		}
			
		return convertView;
	}
	
	/**
	 * Both values travel as int extras under the keys "idNinyo" and "dateCode".
	 */
	public void navegacionToDetalleDiario(int idNinyo, int dateCode){
		Intent intent = new Intent(context, DetalleNinyoActivity.class);
		intent.putExtra("idNinyo", idNinyo);
		intent.putExtra("dateCode", dateCode);
		
		context.startActivity(intent);
	}
}
