/*
 * Stand-in for the file downloader com.mindorks.android:prdownloader, which no registry reachable
 * here serves. Written from this project's callers, with only the members they use.
 */
package com.downloader;

import android.content.Context;

public final class PRDownloader {

    private PRDownloader() {
    }

    /** Nothing to set up: each download opens its own connection. */
    public static void initialize(Context context) {
    }

    /** A download of url into the file fileName in the folder dirPath. */
    public static DownloadRequest download(String url, String dirPath, String fileName) {
        // PRDownloader returns a request builder here; this stub returns the request itself, and
        // its build() returns the same object.
        return new DownloadRequest(url, dirPath, fileName);
    }
}
