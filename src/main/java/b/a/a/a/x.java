/*
 * Keeps a y receiver built around a purchase listener and the Context it is unregistered from. b()
 * unregisters the receiver only while its b flag is set, then clears the flag; otherwise it only
 * logs.
 */
package b.a.a.a;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zzb;

public final class x {
    public final Context a;
    public final y b;

    public x(Context context, i purchaseListener) {
        this.a = context;
        this.b = new y(this, purchaseListener, null);
    }

    public final i a() {
        return b.a;
    }

    public final void b() {
        y receiver = b;
        Context context = this.a;
        if (receiver.b) {
            context.unregisterReceiver(a(receiver.c));
            receiver.b = false;
        } else {
            zzb.b("BillingBroadcastManager", "Receiver is not registered.");
        }
    }

    /**
     * Static accessor that b() uses to pass the receiver to unregisterReceiver.
     */
    public static y a(x manager) {
        return manager.b;
    }
}
