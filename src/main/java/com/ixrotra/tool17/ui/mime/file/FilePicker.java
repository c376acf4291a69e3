/*
 * Opens a file chooser for an Activity or Fragment, using one shared, configurable instance.
 * checkPermissionAndOpen is the single entry point, and open calls it with no callback. It first
 * swaps the caller for a ProxyFragment where it can, then reads the configuration to pick a route.
 * In SAF mode it asks for storage permissions and, only if all are granted, launches the system
 * document picker. Otherwise it starts the library's QW view for the two special path values, or
 * FileListActivity for any other path. Every launch uses request code 4096, so results can be told
 * apart by that code.
 */
package com.ixrotra.tool17.ui.mime.file;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.content.ZFileContent;
import com.kathline.library.listener.ZFileDefaultLoadListener;
import com.kathline.library.listener.ZFileListener;
import com.kathline.library.ui.ProxyListener;
import com.kathline.library.ui.ProxyFragment;
import com.kathline.library.ui.ZFileQWActivity;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.tool17.utils.VTBStringUtils;

import java.io.File;

public class FilePicker {

    private ZFileListener.ZFileLoadListener loadListener = new ZFileDefaultLoadListener();
    private ZFileListener.ZFileTypeListener typeListener = new ZFileListener.ZFileTypeListener();
    private ZFileListener.ZFileOperateListener operateListener = new ZFileListener.ZFileOperateListener();
    private ZFileListener.ZFileOpenListener openListener = new ZFileListener.ZFileOpenListener();
    /**
     * Configuration read on every open; because the picker is a process-wide singleton, a change
     * here affects all later callers.
     */
    private ZFileConfiguration configuration = new ZFileConfiguration();

    /**
     * Returns the one instance, which the JVM creates lazily when SingletonHolder is first loaded;
     * class initialisation makes this thread-safe without locking.
     */
    public static FilePicker getInstance() {
        return SingletonHolder.instance;
    }


    public final ZFileConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Replaces the whole configuration rather than merging it, and returns this so calls can be
     * chained, e.g. getInstance().setConfiguration(c).open(activity).
     */
    public final FilePicker setConfiguration(ZFileConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public static final class SingletonHolder {

        public static final SingletonHolder INSTANCE = new SingletonHolder();

        private static final FilePicker instance = new FilePicker();
    }

    /**
     * Builds an ACTION_OPEN_DOCUMENT intent from the configuration. A null caller returns at once,
     * and a caller that is neither an Activity nor a Fragment builds the intent but launches
     * nothing.
     */
    private void openSystemPicker(Object caller) {
        if (caller == null) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // Multi-select is on only when more than one file may be chosen: maxLength 1 gives a
        // single pick, while maxLength 9 allows several.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, configuration.getMaxLength() > 1);
        // The wildcard type lets EXTRA_MIME_TYPES, added only for a non-empty filter array, narrow
        // the list; with no filter every type is shown.
        intent.setType("*/*");
        if (configuration.getFileFilterArray() != null && configuration.getFileFilterArray().length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, configuration.getFileFilterArray());
        }
        // CATEGORY_OPENABLE limits results to documents whose content can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (caller instanceof Activity) {
            ((Activity) caller).startActivityForResult(intent, 4096);
        } else if (caller instanceof Fragment) {
            ((Fragment) caller).startActivityForResult(intent, 4096);
        }
    }

    /**
     * Each launch gets a fresh map, so extras from one route never carry into another.
     */
    private ArrayMap<String, Object> newExtrasMap() {
        return new ArrayMap<>();
    }

    /**
     * Checks that the start directory exists, using the external storage root when filePath is
     * empty, then starts FileListActivity with filePath under the fileStartPath key.
     */
    private void openFileList(Object fragmentOrActivity, String filePath) {

        String path = !TextUtils.isEmpty(filePath) ? filePath : IntentHelper.getExternalStoragePath();
        if (!new File(path).exists()) {
            // A missing directory stops the launch with an exception instead of opening a list.
            throw new NullPointerException(String.format("%s 路径不存在", path));
        }

        ArrayMap<String, Object> extras = newExtrasMap();
        if (fragmentOrActivity instanceof Activity) {
            Activity activity = (Activity) fragmentOrActivity;
            extras.put("fileStartPath", filePath);
            IntentHelper.startActivityWithExtras(activity, FileListActivity.class, extras);
        } else if (fragmentOrActivity instanceof Fragment) {
            Fragment fragment = (Fragment) fragmentOrActivity;
            extras.put("fileStartPath", filePath);
            IntentHelper.startActivityFromFragment(fragment, FileListActivity.class, extras);
        } else {
            // Any other caller type is rejected before anything is started.
            throw new IllegalArgumentException("fragmentOrActivity is not Activity or Fragment");
        }

    }

    /**
     * Starts the library's ZFileQWActivity with the ZFILE_QQ_FILE_PATH type value, using the same
     * Activity/Fragment dispatch as openFileList.
     */
    private void openQqFiles(Object fragmentOrActivity) {
        ArrayMap<String, Object> extras = newExtrasMap();
        if (fragmentOrActivity instanceof Activity) {
            Activity activity = (Activity) fragmentOrActivity;
            extras.put(ZFileContent.QW_FILE_TYPE_KEY, ZFileContent.ZFILE_QQ_FILE_PATH);
            IntentHelper.startActivityWithExtras(activity, ZFileQWActivity.class, extras);
        } else if (fragmentOrActivity instanceof Fragment) {
            Fragment fragment = (Fragment) fragmentOrActivity;
            extras.put(ZFileContent.QW_FILE_TYPE_KEY, ZFileContent.ZFILE_QQ_FILE_PATH);
            IntentHelper.startActivityFromFragment(fragment, ZFileQWActivity.class, extras);
        } else {
            throw new IllegalArgumentException("fragmentOrActivity is not Activity or Fragment");
        }
    }

    /**
     * Same as openQqFiles but passes the literal "ZFILE_WECHAT_FILE_PATH", which must match the
     * case label in checkPermissionAndOpen.
     */
    private void openWechatFiles(Object fragmentOrActivity) {
        ArrayMap<String, Object> extras = newExtrasMap();
        if (fragmentOrActivity instanceof Activity) {
            Activity activity = (Activity) fragmentOrActivity;
            extras.put(ZFileContent.QW_FILE_TYPE_KEY, "ZFILE_WECHAT_FILE_PATH");
            IntentHelper.startActivityWithExtras(activity, ZFileQWActivity.class, extras);
        } else if (fragmentOrActivity instanceof Fragment) {
            Fragment fragment = (Fragment) fragmentOrActivity;
            extras.put(ZFileContent.QW_FILE_TYPE_KEY, "ZFILE_WECHAT_FILE_PATH");
            IntentHelper.startActivityFromFragment(fragment, ZFileQWActivity.class, extras);
        } else {
            throw new IllegalArgumentException("fragmentOrActivity is not Activity or Fragment");
        }
    }

    public final void checkPermissionAndOpen(final Object activityOrFragment, ProxyListener callback) {
        // A FragmentActivity or Fragment is wrapped in a ProxyFragment registered with code 4096
        // and the callback; anything else yields null, and the original object is then used as the
        // caller.
        final ProxyFragment proxyFragment = activityOrFragment instanceof FragmentActivity ? ProxyFragment.beginRequest((FragmentActivity) activityOrFragment, 4096, callback) :
                ((activityOrFragment instanceof Fragment) ? ProxyFragment.beginRequest((Fragment) activityOrFragment, 4096, callback) : null);
        final Object caller = proxyFragment != null ? proxyFragment : activityOrFragment;

        if (getConfiguration().isUseSAF()) {
            // Permissions are requested through a confirm prompt on the chosen caller. The prompt
            // text comes from the proxy's activity, or from activityOrFragment cast to Activity
            // when there is no proxy.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(caller,
                    true, true, "",
                    "当前功能需要使用存储权限,点击确定获取",
                    true, VTBStringUtils.getPersmissionsPrompt(proxyFragment != null ? proxyFragment.getActivity() : (Activity) activityOrFragment),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean allOk) {
                            // If any permission is denied, nothing is opened.
                            if (allOk) {
                                openSystemPicker(caller);
                            }
                        }
                    },
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        } else {

            // The configured path must be non-null, since switching on a null String throws
            // NullPointerException.
            switch (getConfiguration().getFilePath()) {
                case ZFileContent.ZFILE_QQ_FILE_PATH:
                    openQqFiles(caller);
                    break;
                case "ZFILE_WECHAT_FILE_PATH":
                    openWechatFiles(caller);
                    break;
                default:
                    // Any other value, including an empty string, is treated as a directory to
                    // browse.
                    openFileList(caller, getConfiguration().getFilePath());
            }
        }
    }


    /**
     * Convenience form that passes no ProxyListener.
     */
    public final void open(Object activityOrFragment) {
        checkPermissionAndOpen(activityOrFragment, null);
    }
}
