/*
 * Stateless ClearCacheTask completion listener whose onFinished does nothing; the private
 * constructor leaves INSTANCE as the only instance.
 */
package app.ui.splash;

import app.storage.clean.ClearCacheTask;

public final class EmptyCallback implements ClearCacheTask.CompletionListener {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    private EmptyCallback() {}

    @Override
    public final void onFinished() {}
}
