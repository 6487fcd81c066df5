/*
 * Screen callbacks for listing addons and for showing a download's dialog, progress, completion,
 * retry and errors.
 */
package app.ui.addon.presenter;

import java.io.File;
import java.util.List;

public interface MainView {
    void showConnectionError();
    void openBilling();
    void showFile(File file);
    void showDownloadDialog();
    void showRetry();
    void showDone();
    void updateProgress(int progress);
    void showList(List<Object> items);
    void showMessage(String message);
}
