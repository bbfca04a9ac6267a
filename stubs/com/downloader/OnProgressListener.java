/*
 * Stand-in for the file downloader com.mindorks.android:prdownloader, which no registry reachable
 * here serves. Written from this project's callers, with only the members they use.
 */
package com.downloader;

public interface OnProgressListener {

    void onProgress(Progress progress);
}
