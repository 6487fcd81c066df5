/*
 * Maps DownloadTask events onto the presenter's MainView. Start opens the download dialog and
 * progress updates the percentage. Success shows a message, the done state and the file, and an
 * error offers retry and removes the file through the presenter's model. onFinished shows retry
 * together with a connection error.
 */
package app.ui.addon.presenter;

import app.download.task.DownloadTask;
import app.repository.AddonRepository;

import java.io.File;

public class DownloadCallbackImpl implements DownloadTask.DownloadListener
{
    public final MainPresenter presenter;

    public DownloadCallbackImpl(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.view.showDownloadDialog();
    }

    @Override
    public void onProgress(int percent) {
        presenter.view.updateProgress(percent);
    }

    @Override
    public void onSuccess(File file) {
        presenter.view.showMessage("Complete !");
        presenter.view.showDone();
        presenter.view.showFile(file);
    }

    @Override
    public void onError(File file) {
        // Retry is shown before the file is removed; the cast that follows requires
        // presenter.model to be an AddonRepository.
        presenter.view.showRetry();
        ((AddonRepository) presenter.model).deleteFile(file);
    }

    @Override
    public void onFinished() {
        presenter.view.showRetry();
        presenter.view.showConnectionError();
    }
}
