// Stand-in for the billing library's Runnable that hands z's SKU query answer to z's listener on the main thread.
package b.a.a.a;

public class c0 implements Runnable {
    private final z query;
    private final j.a_2 answer;

    public c0(z query, j.a_2 answer) {
        this.query = query;
        this.answer = answer;
    }

    @Override
    public void run() {
        query.d.a(answer.result, answer.details);
    }
}
