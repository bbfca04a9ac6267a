package com.PrivoVex.VanHocViet;

import android.os.Handler;

import com.PrivoVex.VanHocViet.data.AdManager;

/**
 * Initialises the ad manager and then schedules the switch to the main screen.
 */
class InitAndDelayRunnable implements Runnable {
    /** Reference to the owning splash activity. */
    final SplashActivityNew activity;

    /**
     * Creates a new runnable bound to the given splash activity.
     *
     * @param splashActivity the owning splash activity
     */
    InitAndDelayRunnable(SplashActivityNew splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Initializes the ad manager, then launches the main screen after 500 ms.
     */
    @Override
    public void run() {
        AdManager.getInstance().init(this.activity.getApplicationContext());
        // A Handler made with no arguments uses the calling thread's looper, so run() must execute
        // on a looper thread. The launch then happens 500 ms later on that thread.
        new Handler().postDelayed(new LaunchMainRunnable(this), 500);
    }
}
