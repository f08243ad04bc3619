/*
 * Caches one row's child views: data rows fill foto, sexo and nombre, and diary rows fill fecha
 * and datosLayout.
 */
package ers.babygest_clientes.Screens.ListaNinyos;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ListaNinyosViewHolder {

	public ImageView foto;
	public ImageView sexo;
	public TextView nombre;
	
	public TextView fecha;	
	public LinearLayout datosLayout;
}
