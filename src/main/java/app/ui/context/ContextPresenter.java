/*
 * Stores the ContextProvider and ContextHolder passed to the constructor and has no behavior of
 * its own.
 */
package app.ui.context;

public class ContextPresenter {
    public ContextProvider provider;
    public ContextHolder holder;

    public ContextPresenter(ContextProvider p, ContextHolder h) {
        provider = p;
        holder = h;
    }
}
