package app.ui.addon.presenter;

import java.io.File;
import java.util.List;

/**
 * Screen callbacks used by MainPresenter and DownloadCallbackImpl for list display and downloads.
 */
public interface MainView {
    void showLoading();
    void hideLoading();
    void showFile(File file);
    void showEmpty();
    void showRetry();
    void showDone();
    void updateProgress(int progress);
    void showList(List<Object> items);
    void showMessage(String message);
}
