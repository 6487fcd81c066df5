// Stand-in for the billing library's BillingResult: a response code.
package b.a.a.a;

public class g {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ERROR = 6;

    public final int code;

    public g(int code) {
        this.code = code;
    }
}
