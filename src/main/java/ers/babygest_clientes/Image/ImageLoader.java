/*
 * Three pieces of state work together here: a memory cache of decoded bitmaps keyed by URL, a weak
 * map from each view to the URL it last asked for, and a three-thread download pool whose results
 * return through a main-looper handler. DisplayImage records the view's URL first. A download that
 * finishes after the view has been given another URL is then dropped, though its bitmap is still
 * cached.
 */
package ers.babygest_clientes.Image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ers.babygest_clientes.R;
import ers.babygest_clientes.Utils.Environment;

/**
 * Shows remote images: each is downloaded off the UI thread, scaled down towards
 * Environment.IMAGE_SIZE, kept in MemoryCache and set on its view on the UI thread. A null URL or
 * a failed load shows the not_found drawable.
 */
public class ImageLoader {

	private MemoryCache memoryCache = new MemoryCache();
	/* url que cada vista debe mostrar, para que una fila reciclada no reciba una imagen antigua */
	private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	/**
	 * At most three downloads run at once, and further requests wait in the pool's queue.
	 */
	private ExecutorService executorService = Executors.newFixedThreadPool(3);
	private Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context) {
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		// String.valueOf turns a null url into the text "null". A later result for a real URL
		// therefore never matches a view whose last request was null.
		imageViews.put(imageView, String.valueOf(url));
		Bitmap bitmap = url == null ? null : memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else if (url == null) {
			imageView.setImageResource(R.drawable.not_found);
		} else {
			executorService.submit(new Runnable() {
				@Override
				public void run() {
					final Bitmap loaded = getBitmap(url);
					if (loaded != null) {
						// Failed loads are not cached, so a later call for the same URL downloads
						// it again.
						memoryCache.put(url, loaded);
					}
					handler.post(new Runnable() {
						@Override
						public void run() {
							// This runs on the main thread, after the download. If the view was
							// reused for another URL in the meantime, this result is skipped.
							if (!url.equals(imageViews.get(imageView))) {
								return;
							}
							if (loaded != null) {
								imageView.setImageBitmap(loaded);
							} else {
								imageView.setImageResource(R.drawable.not_found);
							}
						}
					});
				}
			});
		}
	}

	/* descarga la imagen y la decodifica reducida hacia IMAGE_SIZE; null si falla */
	private Bitmap getBitmap(String url) {
		try {
			InputStream is = new URL(url).openStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// The whole body is buffered in memory because the bytes are decoded twice, once for
			// bounds and once for pixels.
			for (int n; (n = is.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			is.close();
			byte[] data = out.toByteArray();

			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			// With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixel
			// memory is allocated.
			BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
			int scale = 1;
			// The sample size doubles while both halved sides still reach IMAGE_SIZE. If
			// IMAGE_SIZE were 100, an 800x500 image passes at 400x250 and 200x125 but stops at
			// 100x62, giving scale 4 and a 200x125 bitmap.
			while (bounds.outWidth / (scale * 2) >= Environment.IMAGE_SIZE
					&& bounds.outHeight / (scale * 2) >= Environment.IMAGE_SIZE) {
				scale *= 2;
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = scale;
			return BitmapFactory.decodeByteArray(data, 0, data.length, options);
		} catch (Exception e) {
			return null;
		}
	}
}
