/*
 * Presenter for the launcher screen; LauncherActivity calls loadStartup once the privacy terms are
 * accepted.
 */
package com.ixrotra.tool17.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void loadStartup();
}
