// Stand-in for Glide's Target: what a request loads into.
package b.c.a.s.j;

/**
 * Glide's Target declares load, size and lifecycle callbacks, but this stub declares none.
 */
public interface i<R> {
}
