// Stand-in for the billing library's Purchase: the bought product's id.
package b.a.a.a;

public class h {
    public final String productId;

    public h(String productId) {
        this.productId = productId;
    }
}
