package app.ui.main;

import app.addons.mod.service.billing.AddonDownloader;

import com.zalvano.ovenostab.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MainPresenterImpl implements MainModel {
    /**
     * scrollPosition starts at 1 and is passed to scrollTo after each load. count holds the size
     * from the last setItems call.
     */
    public int scrollPosition = 1, count;
    public MainView view;
    public MainConfig model;
    public AddonDownloader downloader;

    public MainPresenterImpl(MainView ui, MainConfig bll, AddonDownloader addonDownloader) {
        view = ui;
        model = bll;
        downloader = addonDownloader;
    }

    public void setItems(List data) {
        int size = data.size();
        count = size;
    }

    /**
     * Shows the list AppUtils.addAll returns, then clears the busy and visible flags. Finally it
     * passes scrollPosition to scrollTo.
     */
    public void loadItems(List data) {
        List<Object> items = new ArrayList<>();
        items = AppUtils.addAll(data, items);

        view.showList(items);
        view.setBusy(false);
        view.setProgressVisible(false);
        view.scrollTo(scrollPosition);
    }
}
