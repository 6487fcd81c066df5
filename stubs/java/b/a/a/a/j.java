// Stand-in for the billing library's SkuDetails: a product on sale, and (a_2) the answer to a SKU query.
package b.a.a.a;

import java.util.List;

public class j {
    public final String sku;

    public j(String sku) {
        this.sku = sku;
    }

    public static class a_2 {
        public final g result;
        public final List<j> details;

        public a_2(g result, List<j> details) {
            this.result = result;
            this.details = details;
        }
    }
}
