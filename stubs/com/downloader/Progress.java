/*
 * Stand-in for the file downloader com.mindorks.android:prdownloader, which no registry reachable
 * here serves. Written from this project's callers, with only the members they use.
 */
package com.downloader;

/** Bytes received so far, and the download's whole size. */
public class Progress {

    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
