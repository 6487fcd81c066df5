// Stand-in for Glide's BaseRequestOptions: the size, option and signature that a request keeps.
package b.c.a.s;

public abstract class a<T extends a<T>> {
    public int overrideWidth;
    public int overrideHeight;
    public boolean optionSet; // the one no-arg option the callers use; the calls don't tell which it is
    public String signature;

    public T a() {
        optionSet = true;
        return self();
    }

    public T a(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
