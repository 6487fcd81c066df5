// Stand-in for the billing library's client (BillingClientImpl). No billing service behind it: it answers
// unpaid (no purchases; a purchase flow ends cancelled) unless a test has recorded the product as bought.
package b.a.a.a;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;

public class d_2 {
    private static final Set<String> PURCHASED = ConcurrentHashMap.newKeySet();
    private final Context context;
    private final x broadcasts;

    public d_2(Context context, i listener) {
        this.context = context;
        broadcasts = new x(context, listener);
    }

    // For tests only: records (true) or drops (false) a purchase of the product. Nothing else marks one bought.
    public static void setPurchasedForTest(String productId, boolean purchased) {
        if (purchased) {
            PURCHASED.add(productId);
        } else {
            PURCHASED.remove(productId);
        }
    }

    // Connects at once: registers the purchases-updated receiver, then runs onConnected.
    public void startConnection(Runnable onConnected) {
        y receiver = x.a(broadcasts);
        if (!receiver.b) {
            IntentFilter filter = new IntentFilter(action());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            receiver.b = true;
        }
        // Runs the callback synchronously inside this call; BillingClient binds to the billing
        // service and reports setup later, with a BillingResult.
        onConnected.run();
    }

    public void endConnection() {
        broadcasts.b();
    }

    // Runs z's query off the main thread; z hands the answer to the listener through a(Runnable).
    @SuppressWarnings("unchecked")
    public void querySkuDetails(String skuType, List<String> skus, k listener) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new FutureTask<Object>(new z(this, skuType, skus, context.getPackageName(), listener)));
    }

    // z's query: every asked SKU is on sale.
    public j.a_2 a(String skuType, List skus, String packageName) {
        List<j> details = new ArrayList<>();
        for (Object sku : skus) {
            // Every requested id gets details with OK; the real query returns details only for
            // products set up for the app.
            details.add(new j((String) sku));
        }
        return new j.a_2(new g(g.OK), details);
    }

    public void a(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public List<h> queryPurchases() {
        List<h> purchases = new ArrayList<>();
        for (String id : PURCHASED) {
            purchases.add(new h(id));
        }
        return purchases;
    }

    // The purchase flow ends at once: with the purchase only if a test recorded it, else cancelled.
    public void launchBillingFlow(j sku) {
        boolean bought = PURCHASED.contains(sku.sku);
        ArrayList<String> ids = new ArrayList<>();
        if (bought) {
            ids.add(sku.sku);
        }
        context.sendBroadcast(new Intent(action()).setPackage(context.getPackageName())
                .putExtra(zzb.RESPONSE_CODE, bought ? g.OK : g.USER_CANCELED)
                .putStringArrayListExtra(zzb.PRODUCT_IDS, ids));
    }

    private String action() {
        return context.getPackageName() + ".PURCHASES_UPDATED";
    }
}
