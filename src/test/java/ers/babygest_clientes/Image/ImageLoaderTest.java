/*
 * Runs ImageLoader against files served by the test server, driving the main looper until the
 * background results are applied.
 */
package ers.babygest_clientes.Image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ers.babygest_clientes.Backend;
import ers.babygest_clientes.R;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ImageLoader loader = new ImageLoader(app);

    @Test
    public void showsAServedImage() throws Exception {
        String url = Backend.uploadImage("male").getString("url");
        ImageView view = new ImageView(app);
        loader.DisplayImage(url, view);
        Backend.idleUntil(() -> view.getDrawable() != null);
        // A resource id of -1 means the drawable was built from a downloaded bitmap rather than
        // from a resource.
        assertEquals(-1, shadowOf(view.getDrawable()).getCreatedFromResId());
        assertEquals(48, view.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void nullOrBrokenUrlShowsNotFound() throws Exception {
        ImageView none = new ImageView(app);
        // A null url is handled synchronously: not_found is set before DisplayImage returns, so no
        // waiting is needed here.
        loader.DisplayImage(null, none);
        assertEquals(R.drawable.not_found, shadowOf(none.getDrawable()).getCreatedFromResId());

        ImageView broken = new ImageView(app);
        // A missing file makes the download fail, which ends in not_found only after the
        // background round trip.
        loader.DisplayImage(Backend.SERVER + "/files/missing.png", broken);
        Backend.idleUntil(() -> broken.getDrawable() != null);
        assertEquals(R.drawable.not_found, shadowOf(broken.getDrawable()).getCreatedFromResId());
    }
}
