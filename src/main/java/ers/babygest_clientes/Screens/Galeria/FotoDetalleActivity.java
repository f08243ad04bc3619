/*
 * An empty subclass of the platform Activity that adds no behaviour of its own.
 */
package ers.babygest_clientes.Screens.Galeria;

import android.app.Activity;

public class FotoDetalleActivity extends Activity{
}
