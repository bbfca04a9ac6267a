package com.PrivoVex.VanHocViet;

import android.annotation.SuppressLint;

import com.PrivoVex.VanHocViet.data.SizeFormatter;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

/**
 * Turns byte counts into a percentage and a size label during the download.
 */
class DownloadProgressListener implements OnProgressListener {
    /** Reference to the owning splash activity. */
    final SplashActivityNew activity;

    /**
     * Creates a new listener bound to the given splash activity.
     *
     * @param splashActivity the owning splash activity
     */
    DownloadProgressListener(SplashActivityNew splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Called on download progress updates.
     * Updates the progress bar percentage and the status text with the formatted size.
     *
     * @param progressEvent progress event containing received and total byte counts
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onProgress(Progress progressEvent) {
        // The multiply happens before the divide, in long, so the percent is exact. For example,
        // 512 of 2048 bytes gives 25. The total (totalBytes) must be non-zero.
        int progress = (int) ((progressEvent.currentBytes * 100L) / progressEvent.totalBytes);
        this.activity.progressBar.setProgress(progress);
        this.activity.statusText.setText("Đang Tải: " + SizeFormatter.format(progressEvent.currentBytes, progressEvent.totalBytes));
        // Each progress event switches the bar back to determinate mode.
        this.activity.progressBar.setIndeterminate(false);
    }
}
