// Stand-in for Glide's DrawableTransitionOptions: a cross-fade of the given duration.
package b.c.a.o.p.e;

public final class c_2 {
    public int duration;

    public c_2 a() {
        return a(300);
    }

    public c_2 a(int duration) {
        this.duration = duration;
        return this;
    }
}
