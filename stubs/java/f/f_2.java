// Stand-in for Retrofit's Callback (retrofit2): receives a call's response or its failure.
package f;

public interface f_2<T> {
    void a(d_2<T> call, g0<T> response);

    void a(d_2<T> call, Throwable t);
}
