// Stand-in for Retrofit's Call (retrofit2): a request whose answer comes to a callback.
package f;

public interface d_2<T> {
    // Runs the request off the main thread; the callback is called on the main thread.
    void a(f_2<T> callback);
}
