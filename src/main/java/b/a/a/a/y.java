/*
 * A BroadcastReceiver whose onReceive uses zzb to pull a g result and a purchase list from the
 * intent and forwards both to the listener. Its b flag is read and cleared by x.b().
 */
package b.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.addons.mod.service.billing.AddonDownloader;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.List;

public final class y extends BroadcastReceiver {

    public final x c;
    public boolean b;
    public final i a;

    public y(x owner, i purchaseListener, w unused) {
        this.c = owner;
        this.a = purchaseListener;
    }

    /**
     * The listener must be an AddonDownloader, or this cast throws ClassCastException on every
     * broadcast.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        final g result = zzb.a(intent, "BillingBroadcastManager");
        final List<h> purchases = zzb.a(intent.getExtras());
        ((AddonDownloader) a).b(result, purchases);
    }
}
