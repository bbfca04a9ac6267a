package com.PrivoVex.VanHocViet;

import android.content.Intent;

/**
 * Final splash step, run after the delay set in InitAndDelayRunnable.
 */
class LaunchMainRunnable implements Runnable {
    /** Reference to the enclosing runnable. */
    final InitAndDelayRunnable initRunnable;

    /**
     * Creates a new runnable bound to the given init-and-delay runnable.
     *
     * @param initRunnable the enclosing runnable
     */
    LaunchMainRunnable(InitAndDelayRunnable initRunnable) {
        this.initRunnable = initRunnable;
    }

    /**
     * Starts MainActivityNew then finishes SplashActivityNew.
     */
    @Override
    public void run() {
        Intent mainIntent = new Intent(this.initRunnable.activity.getApplicationContext(), MainActivityNew.class);
        this.initRunnable.activity.startActivity(mainIntent);
        // The splash screen is finished right after it starts the main screen, so pressing Back
        // from MainActivityNew does not return to it.
        this.initRunnable.activity.finish();
    }
}
