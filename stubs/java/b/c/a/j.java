// Stand-in for Glide's RequestBuilder: loads a URL (HTTP) or a raw resource off the main thread, decodes it
// with BitmapFactory and, on the main thread, calls the listeners and sets it on the ImageView.
package b.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import b.c.a.o.a_2;
import b.c.a.o.n.r;
import b.c.a.s.e_2;
import b.c.a.s.j.i;

public class j<T> extends b.c.a.s.a<j<T>> {
    // Fetched bytes by model (and signature), shared by preloads and loads.
    private static final LruCache<Object, byte[]> CACHE = new LruCache<Object, byte[]>(8 << 20) {
        @Override
        protected int sizeOf(Object key, byte[] value) {
            return value.length;
        }
    };
    // The latest request of each view (main thread only): an older load that ends later is dropped.
    private static final Map<ImageView, j<?>> LATEST = new WeakHashMap<>();

    public Context B;
    public Object G;
    public boolean M;
    public List<e_2<T>> H;
    public b.c.a.o.p.e.c_2 transition;
    private final boolean gif;
    private a_2 dataSource;

    j(Context context, boolean gif) {
        B = context;
        this.gif = gif;
    }

    public j<T> a(String model) {
        G = model;
        M = true;
        return this;
    }

    public j<T> a(b.c.a.o.p.e.c_2 transition) {
        this.transition = transition;
        return this;
    }

    public j<T> a(b.c.a.s.a<?> options) {
        if (options.overrideWidth > 0) {
            a(options.overrideWidth, options.overrideHeight);
        }
        optionSet |= options.optionSet;
        if (options.signature != null) {
            signature = options.signature;
        }
        return this;
    }

    public i<T> a(ImageView view) {
        i<T> target = new i<T>() {};
        // The view keeps its present image while loading and after a failure; Glide sets the
        // placeholder, null by default, as a load starts.
        LATEST.put(view, this);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Object result;
            try {
                result = decode(fetch());
            } catch (Exception e) {
                result = new r("Failed to load " + G, e);
            }
            Object loaded = result;
            new Handler(Looper.getMainLooper()).post(() -> deliver(view, target, loaded));
        });
        return target;
    }

    // Preload: fetches the bytes into the cache (a failed preload leaves nothing behind).
    public i<T> g() {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try {
                fetch();
            } catch (Exception ignored) {
            }
        });
        return new i<T>() {};
    }

    private byte[] fetch() throws IOException {
        Object key = signature == null ? G : G + "#" + signature;
        byte[] bytes = CACHE.get(key);
        if (bytes != null) {
            dataSource = a_2.MEMORY_CACHE;
            return bytes;
        }
        if (G instanceof Integer) {
            dataSource = a_2.LOCAL;
            try (InputStream in = B.getResources().openRawResource((Integer) G)) {
                bytes = in.readAllBytes();
            }
        } else {
            dataSource = a_2.REMOTE;
            HttpURLConnection connection = (HttpURLConnection) new URL((String) G).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                bytes = in.readAllBytes(); // a non-2xx answer throws here
            } finally {
                connection.disconnect();
            }
        }
        CACHE.put(key, bytes);
        return bytes;
    }

    private Drawable decode(byte[] bytes) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (overrideWidth > 0) {
            // Halve while the image stays at least the requested size.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            while (options.outWidth / (options.inSampleSize * 2) >= overrideWidth
                    && options.outHeight / (options.inSampleSize * 2) >= overrideHeight) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + G);
        }
        // A gif request still decodes one frame with BitmapFactory; Glide's gif decoder keeps all
        // frames for animation.
        return gif ? new b.c.a.o.p.g.c_2(bitmap) : new BitmapDrawable(B.getResources(), bitmap);
    }

    @SuppressWarnings("unchecked")
    private void deliver(ImageView view, i<T> target, Object result) {
        if (LATEST.get(view) != this) {
            return;
        }
        LATEST.remove(view);
        if (result instanceof r) {
            if (H != null) {
                for (e_2<T> listener : H) {
                    listener.a((r) result, G, target, true);
                }
            }
            return;
        }
        boolean handled = false;
        if (H != null) {
            for (e_2<T> listener : H) {
                handled |= listener.a((T) result, G, target, dataSource, true);
            }
        }
        if (!handled) {
            view.setImageDrawable((Drawable) result);
            if (transition != null) {
                // Fades the whole view in from transparent; Glide's cross-fade blends the previous
                // drawable into the new one.
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(transition.duration);
            }
        }
    }
}
