package app.ui.addon.presenter;

import app.addons.mod.service.billing.AddonDownloader;

import com.zalvano.ovenostab.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter implements Presenter {

    public MainPresenter(MainView ui, Model bll, AddonDownloader addonDownloader) {
        view = ui;
        model = bll;
        downloader = addonDownloader;
    }

    /**
     * Passes data and a new empty list to AppUtils.addAll and shows the list it returns. The
     * returned list replaces the empty one.
     */
    public void updateList(List data) {
        List<Object> items = new ArrayList<>();

        items = AppUtils.addAll(data, items);

        view.showList(items);
    }

    /**
     * start and stop do nothing here.
     */
    public void start() {}

    public void stop() {}

    public MainView view;

    public Model model;

    public AddonDownloader downloader;
}
