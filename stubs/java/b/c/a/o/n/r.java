// Stand-in for Glide's GlideException: why a load failed.
package b.c.a.o.n;

public class r extends Exception {

    public r(String message, Throwable cause) {
        super(message, cause);
    }
}
