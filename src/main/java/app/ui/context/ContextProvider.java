package app.ui.context;

import android.content.Context;

/**
 * Supplies an Android Context and shows error and toast messages.
 */
public interface ContextProvider {
    Context getContext();
    void showError(String message);
    void showToast(String message);
}
