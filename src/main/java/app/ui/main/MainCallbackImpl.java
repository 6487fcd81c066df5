/*
 * Maps DownloadTask events onto MainPresenterImpl's view in the same way for start, progress,
 * success and onFinished. On error it shows retry and then deletes the file. That deletion casts
 * the presenter's MainConfig model to AddonRepository, so the model must be one.
 */
package app.ui.main;

import app.download.task.DownloadTask;
import app.repository.AddonRepository;

import java.io.File;

public class MainCallbackImpl implements DownloadTask.DownloadListener
{
    public final MainPresenterImpl main;

    public MainCallbackImpl(MainPresenterImpl main) {
        this.main = main;
    }

    @Override
    public void onStart() {
        main.view.showDownloadDialog();
    }

    @Override
    public void onProgress(int percent) {
        main.view.updateProgress(percent);
    }

    @Override
    public void onSuccess(File file) {
        main.view.showMessage("Complete !");
        main.view.showDone();
        main.view.showFile(file);
    }

    @Override
    public void onError(File file) {
        main.view.showRetry();
        ((AddonRepository) main.model).deleteFile(file);
    }

    @Override
    public void onFinished() {
        main.view.showRetry();
        main.view.showConnectionError();
    }
}
