/*
 * A Callable that passes its key, list and tag to e.a, then hands the result back to e.a wrapped
 * in a c0 together with this object. It always returns null.
 */
package b.a.a.a;

import java.util.List;
import java.util.concurrent.Callable;

public final class z implements Callable {
    public final List b;
    public final String a;
    public final String c;
    public final d_2 e;
    public final k d;

    public z(d_2 source, String key, List items, String tag, k callback) {
        this.e = source;
        this.a = key;
        this.b = items;
        this.c = tag;
        this.d = callback;
    }

    @Override
    public final Object call() throws Exception {
        final j.a_2 result = e.a(a, b, c);
        e.a(new c0(this, result));
        return null;
    }
}
