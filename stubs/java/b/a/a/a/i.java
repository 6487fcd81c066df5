// Stand-in for the billing library's PurchasesUpdatedListener (y.java delivers the purchases-updated broadcast to it).
package b.a.a.a;

import java.util.List;

public interface i {

    void b(g result, List<h> purchases);
}
