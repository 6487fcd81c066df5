// Stand-in for GsonConverterFactory (Retrofit's Gson converter): reads response bodies with the given Gson.
package f.m0.a;

import com.google.gson.Gson;

import java.io.Reader;
import java.lang.reflect.Type;

public final class a_2 {
    private final Gson gson;

    public a_2(b.e.b.j gson) {
        this.gson = gson.gson;
    }

    public <T> T convert(Reader body, Type type) {
        return gson.fromJson(body, type);
    }
}
