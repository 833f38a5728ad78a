/*
 * Serializable description of an app release: name and code, a description, two download URLs, a
 * size and a force-upgrade flag.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class Version implements Serializable {

    public String versionName;
    public int versionCode;
    public String description;
    public int nvol;

    public String apkDownloadURL;
    public String apk64DownloadURL;
    public long size;

    public boolean isForceUpgrade;
}
