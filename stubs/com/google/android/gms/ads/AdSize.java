/*
 * Stand-in for the mobile ads service (com.google.android.gms.ads), which is not rebuilt here: it
 * only lets the project's code run. Written from this project's callers, with only the members
 * they use; no ad is fetched or shown.
 */
package com.google.android.gms.ads;

public class AdSize {

    /** The standard banner, 320 by 50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
