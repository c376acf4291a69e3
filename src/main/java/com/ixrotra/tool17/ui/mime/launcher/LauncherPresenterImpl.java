/*
 * Launcher presenter whose loadStartup sends the view straight to the main screen.
 */
package com.ixrotra.tool17.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void loadStartup() {
        view.toMain();
    }
}
