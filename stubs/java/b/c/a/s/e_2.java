// Stand-in for Glide's RequestListener: told when a request's resource is ready or its load failed.
package b.c.a.s;

import b.c.a.o.a_2;
import b.c.a.o.n.r;
import b.c.a.s.j.i;

public interface e_2<R> {

    // Returns true when it has handled the resource itself (then it isn't set on the view).
    boolean a(R resource, Object model, i<R> target, a_2 dataSource, boolean isFirstResource);

    boolean a(r e, Object model, i<R> target, boolean isFirstResource);
}
