/*
 * Application class that sets up the utility library, starts the browser-engine initializer once
 * privacy consent is stored, and scans external storage for files by extension. A scan runs on a
 * background thread and walks the storage tree depth-first. It publishes its matches through
 * files, and posts loading as true before the scan and false after it, so observers should watch
 * both.
 */
package com.ixrotra.tool17.common;

import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.ixrotra.tool17.webinit.X5Initializer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends VTBApplication {
    public static String channel = "official";
    public static String privacyUrl = "";

    /**
     * Holds null until the first scan finishes, then the latest full result list.
     */
    public final MutableLiveData<List<File>> files = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /**
     * A single thread, so overlapping scan requests queue and run one after another, never in
     * parallel.
     */
    private final ExecutorService scanner = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // Third-party SDKs start only after privacy consent (LauncherActivity calls initThirdSdk then).
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    @Override
    public void initThirdSdk() {
        X5Initializer.init(this, false);
    }

    public void findFilesByExtension(String[] extensions) {
        loading.postValue(true);
        scanner.execute(() -> {
            List<File> result = new ArrayList<>();
            scan(Environment.getExternalStorageDirectory(), extensions, result);
            files.postValue(result);
            loading.postValue(false);
        });
    }

    private void scan(File dir, String[] extensions, List<File> result) {
        File[] list = dir.listFiles();
        // listFiles gives null for unreadable folders or non-directories; returning here makes the
        // walk skip them instead of failing.
        if (list == null) {
            return;
        }
        for (File file : list) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                scan(file, extensions, result);
            } else if (ArrayUtils.contains(extensions, FileUtils.getFileExtension(file).toUpperCase())) {
                result.add(file);
            }
        }
    }
}
