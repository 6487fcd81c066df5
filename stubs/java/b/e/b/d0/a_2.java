// Stand-in for TypeToken (com.google.gson.reflect, obfuscated copy): the real TypeToken, which reads T from the subclass.
package b.e.b.d0;

import com.google.gson.reflect.TypeToken;

public class a_2<T> extends TypeToken<T> {
    protected a_2() {
    }
}
