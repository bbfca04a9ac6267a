package com.PrivoVex.VanHocViet;

/**
 * Posted by ExtractStepCallback so that extraction starts after its one-second delay.
 */
class ExtractRunnable implements Runnable {
    /** Reference to the enclosing callback. */
    final ExtractStepCallback extractCallback;

    /**
     * Creates a new runnable bound to the given extraction step callback.
     *
     * @param extractCallback the enclosing callback
     */
    ExtractRunnable(ExtractStepCallback extractCallback) {
        this.extractCallback = extractCallback;
    }

    /**
     * Creates an UnzipTask on the splash activity and executes it.
     */
    @Override
    public void run() {
        // UnzipTask is an inner class of SplashActivityNew, so it is created on the activity
        // instance. It takes no parameters.
        this.extractCallback.activity.new UnzipTask(this.extractCallback.activity.getApplicationContext()).execute();
    }
}
