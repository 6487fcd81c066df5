// Stand-in for Gson (com.google.gson, obfuscated copy): holds a real Gson.
package b.e.b;

import com.google.gson.Gson;

public final class j {
    public final Gson gson = new Gson();
}
