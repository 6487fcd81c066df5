// Stand-in for Retrofit (retrofit2): makes a service interface's @GET methods into HTTP calls converted with Gson.
package f;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class h0 {
    private final String baseUrl;
    private final f.m0.a.a_2 converter;

    private h0(String baseUrl, f.m0.a.a_2 converter) {
        this.baseUrl = baseUrl;
        this.converter = converter;
    }

    // Each method returns a call for base URL + its @GET path, whose body converts to the type argument of d_2<...>.
    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> {
            Type bodyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            return new HttpCall<>(baseUrl + method.getAnnotation(f.n0.d_2.class).value(), bodyType);
        });
    }

    private final class HttpCall<T> implements d_2<T> {
        private final String url;
        private final Type bodyType;

        HttpCall(String url, Type bodyType) {
            this.url = url;
            this.bodyType = bodyType;
        }

        @Override
        public void a(f_2<T> callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    T body = fetch();
                    main.post(() -> callback.a(this, new g0<>(body)));
                } catch (Exception e) {
                    // I/O errors and unreadable bodies alike.
                    main.post(() -> callback.a(this, e));
                }
            }).start();
        }

        private T fetch() throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    return null;
                }
                try (Reader body = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    return converter.convert(body, bodyType);
                }
            } finally {
                connection.disconnect();
            }
        }
    }

    public static final class b_2 {
        private String baseUrl;
        public final List<f.m0.a.a_2> d = new ArrayList<>();

        public b_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        // Converts with the first converter added.
        public h0 a() {
            return new h0(baseUrl, d.get(0));
        }
    }
}
