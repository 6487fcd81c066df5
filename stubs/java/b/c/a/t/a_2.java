// Stand-in for Glide's ApplicationVersionSignature: a cache key part that changes with the app's version.
package b.c.a.t;

import android.content.Context;
import android.content.pm.PackageManager;

public final class a_2 {

    public static String a(Context context) {
        try {
            return context.getPackageName() + "@"
                    + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Here Glide uses a random UUID instead of the package name.
            return context.getPackageName();
        }
    }
}
