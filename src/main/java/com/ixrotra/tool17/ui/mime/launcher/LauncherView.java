/*
 * Launcher view contract; toMain starts LaunchManager preparation and leads on to the main screen.
 */
package com.ixrotra.tool17.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();
}
