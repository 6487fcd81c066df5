// Stand-in for Retrofit's Response (retrofit2): the converted body, null for a non-2xx answer.
package f;

public final class g0<T> {
    public final T b;

    public g0(T body) {
        this.b = body;
    }
}
