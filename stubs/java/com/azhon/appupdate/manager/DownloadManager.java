// Stand-in for the appupdate library (not served): an upgrade prompt that hands the APK to the system downloader.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class DownloadManager {

    private final Builder b;

    private DownloadManager(Builder builder) {
        b = builder;
    }

    /** Asks with the version, size and description; upgrading enqueues the URL with Android's DownloadManager. */
    public void download() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(b.activity)
                .setIcon(b.smallIcon)
                .setTitle("发现新版本 " + b.versionName)
                .setMessage("大小：" + b.size + "\n" + b.description)
                .setCancelable(!b.forced)
                .setPositiveButton("立即升级", (d, which) -> {
                    // The library downloads through its own service and opens the installer when
                    // done; here Android's DownloadManager only saves the file to the app's
                    // external Downloads folder and notifies on completion.
                    android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(b.url))
                            .setTitle(b.apkName)
                            .setDestinationInExternalFilesDir(b.activity, Environment.DIRECTORY_DOWNLOADS, b.apkName)
                            .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    ((android.app.DownloadManager) b.activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                });
        if (!b.forced) {
            dialog.setNegativeButton("以后再说", null);
        }
        dialog.show();
    }

    public static class Builder {
        private final Activity activity;
        private String url, apkName, versionName, size, description;
        private int smallIcon;
        private boolean forced;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        /** Not used here: the caller has already compared version codes. */
        public Builder apkVersionCode(int versionCode) {
            return this;
        }

        public Builder apkVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder apkSize(String size) {
            this.size = size;
            return this;
        }

        public Builder forcedUpgrade(boolean forced) {
            this.forced = forced;
            return this;
        }

        public Builder apkDescription(String description) {
            this.description = description;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
