package app.ui.addon.presenter;

import a.b.k.v;

import app.addons.mod.service.billing.AddonDownloader;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter implements Presenter {

    public MainPresenter(MainView ui, Model bll, AddonDownloader addonConfig) {
        view = ui;
        model = bll;
        config = addonConfig;
    }

    /**
     * Passes data and a new empty list to v.a and shows the list it returns. The returned list
     * replaces the empty one.
     */
    public void updateList(List data) {
        List<Object> items = new ArrayList<>();

        items = v.a(data, items);

        view.showList(items);
    }

    /**
     * start and stop do nothing here.
     */
    public void start() {}

    public void stop() {}

    public MainView view;

    public Model model;

    public AddonDownloader config;
}
