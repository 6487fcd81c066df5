// Stand-in for the billing library's internal helper: reads the purchases-updated intent, logs warnings.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import b.a.a.a.g;
import b.a.a.a.h;

public final class zzb {
    // Extras of the purchases-updated intent (written by b.a.a.a.d_2).
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String PRODUCT_IDS = "PRODUCT_IDS";

    public static g a(Intent intent, String tag) {
        if (!intent.hasExtra(RESPONSE_CODE)) {
            b(tag, "No response code in the purchases update.");
        }
        return new g(intent.getIntExtra(RESPONSE_CODE, g.ERROR));
    }

    public static List<h> a(Bundle extras) {
        List<h> purchases = new ArrayList<>();
        for (String id : extras.getStringArrayList(PRODUCT_IDS)) {
            purchases.add(new h(id));
        }
        return purchases;
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }
}
