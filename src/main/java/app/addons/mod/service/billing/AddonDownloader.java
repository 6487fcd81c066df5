/*
 * Wraps the d_2 client for the single subscription product. The constructor creates the client
 * with this object as its callback, connect starts the connection, and purchase queries the
 * subscription's details and launches the flow for the first detail returned. Every outcome
 * reaches the listener through b, which reports true only for an OK result whose purchases include
 * productId; a failed or empty detail query goes through b with no purchases, so the listener
 * hears false. isPurchased asks the client directly and needs no listener, and release ends the
 * connection.
 */
package app.addons.mod.service.billing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import b.a.a.a.d_2;
import b.a.a.a.g;
import b.a.a.a.h;
import b.a.a.a.i;

import java.util.Collections;
import java.util.List;

/**
 * The billing manager: connects the billing client, buys the premium subscription and says whether it
 * is bought. y.java delivers the purchases update to {@link #b}.
 */
public class AddonDownloader implements i {

    public interface PurchaseListener {
        void onPurchaseResult(boolean purchased);
    }

    // The one product the app sells (BillingActivity sets the same id before a purchase).
    public String productId = "com.subobosubscrom";
    /**
     * Set by the caller before purchase; while it is null, results are dropped.
     */
    public PurchaseListener listener;
    private final Context context;
    private final d_2 client;

    public AddonDownloader(Context context) {
        this.context = context;
        client = new d_2(context, this);
    }

    public void connect(Runnable onConnected) {
        client.startConnection(onConnected);
    }

    public void purchase(String sku) {
        client.querySkuDetails("subs", Collections.singletonList(sku), (result, details) -> {
            if (result.code == g.OK && !details.isEmpty()) {
                client.launchBillingFlow(details.get(0));
            } else {
                b(result, null);
            }
        });
    }

    public boolean isPurchased() {
        return contains(client.queryPurchases());
    }

    public boolean isOffline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network == null || !network.isConnected();
    }

    public void release() {
        client.endConnection();
    }

    @Override
    public void b(g result, List<h> purchases) {
        if (listener != null) {
            listener.onPurchaseResult(result.code == g.OK && contains(purchases));
        }
    }

    /**
     * Matching is by productId alone, so a null or empty list, or one holding only other products,
     * gives false.
     */
    private boolean contains(List<h> purchases) {
        if (purchases != null) {
            for (h purchase : purchases) {
                if (purchase.productId.equals(productId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
