/*
 * Sizes use powers of 1024: below 1024 * 1024 bytes as KB with one decimal, from there on as MB
 * with two; Locale.US keeps the decimal point a dot on any device.
 */
package com.PrivoVex.VanHocViet.data;

import java.util.Locale;

/**
 * The size label of a download, for example "512.0 KB/2.50 MB".
 */
public class SizeFormatter {

    private SizeFormatter() {
    }

    public static String format(long current, long total) {
        return size(current) + "/" + size(total);
    }

    private static String size(long bytes) {
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", bytes / 1024f);
        }
        return String.format(Locale.US, "%.2f MB", bytes / (1024f * 1024f));
    }
}
