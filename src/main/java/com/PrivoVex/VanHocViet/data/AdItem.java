/*
 * Gson target for one row of the ad list; the unannotated id field maps to the JSON key "id", and
 * only adId has a getter.
 */
package com.PrivoVex.VanHocViet.data;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the ad list SH_PrivoVex.php. Gson fills name and adId from the same JSON keys that
 * AdsJsonCallback reads.
 */
public class AdItem {
    String id;
    @SerializedName("tenquangcao")
    String name;
    @SerializedName("idquangcao")
    String adId;

    public AdItem(String id, String name, String adId) {
        this.id = id;
        this.name = name;
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
