/*
 * Marker interface with no methods that MainPresenterImpl implements.
 */
package app.ui.main;

public interface MainModel {}
