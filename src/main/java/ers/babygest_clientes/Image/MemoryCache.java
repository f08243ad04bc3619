package ers.babygest_clientes.Image;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Bitmaps sit behind soft references, so the collector may reclaim them under memory pressure
 * while their keys stay in the map.
 */
public class MemoryCache {
	
	/* hastable que almacena las referencias a las imagenes en memoria */
	private Map<String, SoftReference<Bitmap>> cache= Collections.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());
	/* devuelve el bitmap guardado para la direccion especificada, o null si no esta */
	public Bitmap get(String id){
		if(!cache.containsKey(id)){
			return null;
		}
		SoftReference<Bitmap> ref=cache.get(id);
		// Returns null here too when the bitmap was reclaimed, even though the key is still
		// present.
		return ref == null ? null : ref.get();
	}
	
	/* guarda el bitmap en memoria */
	public void put(String id, Bitmap bitmap){
		cache.put(id, new SoftReference<Bitmap>(bitmap));
	}

	public void clear() {
		cache.clear();
	}
}
