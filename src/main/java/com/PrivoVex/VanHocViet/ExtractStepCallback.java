package com.PrivoVex.VanHocViet;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.widget.Toast;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

/**
 * Handles the end of the download: on success it moves to extraction, and on failure it resets the
 * progress UI.
 */
class ExtractStepCallback implements OnDownloadListener {
    final SplashActivityNew activity;

    /**
     * Creates a new callback bound to the given splash activity.
     *
     * @param splashActivity the owning splash activity
     */
    ExtractStepCallback(SplashActivityNew splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Called on success: switches the progress bar to indeterminate, shows the
     * unzipping status and starts unzipping after one second.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onDownloadComplete() {
        this.activity.progressBar.setIndeterminate(true);
        this.activity.progressBar.getIndeterminateDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
        this.activity.statusText.setText("Đang giải nén...");
        // Extraction starts one second later on the thread that created this Handler.
        new Handler().postDelayed(new ExtractRunnable(this), 1000);
    }

    /**
     * Called on failure: shows a network error toast and resets the progress UI.
     *
     * @param error the error
     */
    @Override
    public void onError(Error error) {
        Toast.makeText(this.activity.getApplicationContext(), "Vui lòng kiểm tra kết nối mạng !", Toast.LENGTH_SHORT).show();
        this.activity.statusText.setText("");
        this.activity.progressBar.setProgress(0);
        // Failure resets the bar, the status text and downloadState to 0. Indeterminate mode is
        // switched off last, so the bar shows empty.
        this.activity.downloadState = 0;
        this.activity.progressBar.setIndeterminate(false);
    }
}
