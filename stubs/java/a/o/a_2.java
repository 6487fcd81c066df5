// Stand-in for MultiDex (androidx.multidex).
package a.o;

import android.content.Context;

public final class a_2 {
    // Nothing to install: Android 5 and later (ART) load all of an app's dex files natively.
    public static void b(Context context) {
    }
}
