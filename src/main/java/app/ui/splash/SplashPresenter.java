/*
 * Handles the fetched addon list for SplashController. A non-empty list is saved through the
 * controller's model, cast to AddonRepository, and routing continues in the insert callback's
 * onInserted, only after saving. A null response, null list or empty list routes on at once. The
 * class implements ErrorCallback, so AddonsCallback can reach it through a CallbackHolder.
 */
package app.ui.splash;

import app.addon.model.Addon;
import app.addon.model.AddonsResponse;
import app.database.task.InsertAddonsTask;
import app.remote.addons.CallbackHolder;
import app.repository.AddonRepository;

import java.util.List;

public class SplashPresenter implements CallbackHolder.ErrorCallback {
    public final SplashController view;

    public SplashPresenter(SplashController ui) {
        view = ui;
    }

    public void onSuccess(AddonsResponse response) {
        if ((response != null)
            && (response.addons != null)
            && (response.addons.size() > 0)) {
            List<Addon> result = response.addons;
            InsertAddonsTask.InsertCallback saveAddons = new InsertAddonsTask.InsertCallback() {
                @Override
                public void onInserted() { view.routeNext(); }
            };

            ((AddonRepository) view.model).startSaveAddons(result, saveAddons);
        } else {
            view.routeNext();
        }
    }
}
