package app.ui.main;

import app.addon.scroll.InfiniteScrollListener;

import java.io.File;
import java.util.List;

/**
 * Callbacks for the main list screen. The view also acts as the load-more listener for infinite
 * scrolling, and scrollTo receives the scroll position.
 */
public interface MainView extends InfiniteScrollListener.LoadMoreListener {
    void showConnectionError();
    void openBilling();
    void scrollTo(int position);
    void showDownloadDialog();
    void showRetry();
    void showDone();
    void showFile(File file);
    void setBusy(boolean value);
    void showList(List<Object> items);
    void updateProgress(int progress);
    void setProgressVisible(boolean value);
    void showMessage(String message);
    void openSettings();
    void showPreview(List<String> gifUrls, List<String> imageUrls);
}
