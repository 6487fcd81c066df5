package app.ui.context;

import android.content.Context;

/**
 * Supplies an Android Context and shows a title and a text.
 */
public interface ContextProvider {
    Context getContext();
    void showTitle(String message);
    void showText(String message);
}
