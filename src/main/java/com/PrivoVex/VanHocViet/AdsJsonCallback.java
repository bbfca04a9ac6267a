package com.PrivoVex.VanHocViet;

import android.annotation.SuppressLint;

import com.PrivoVex.VanHocViet.data.AdItem;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success and failure handler that loads the ad list from a JSON file and records whether ads are
 * available in SplashActivityNew.adsStatus.
 */
class AdsJsonCallback implements OnDownloadListener {
    /** Reference to the owning splash activity. */
    final SplashActivityNew activity;

    /**
     * Creates a new callback bound to the given splash activity.
     *
     * @param splashActivity the owning splash activity
     */
    AdsJsonCallback(SplashActivityNew splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Called on success: marks the ads as available and parses the ad list
     * read from SH_PrivoVex.php into SplashActivityNew.adItems.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onDownloadComplete() {
        // adsStatus becomes 1 before parsing, so it stays 1 even when the JSON cannot be parsed.
        SplashActivityNew.adsStatus = 1;
        String inputLine=this.activity.readFile("SH_PrivoVex.php");
        try {
            JSONArray array = new JSONArray(inputLine);
            for(int i = 0; i<array.length();i++){
                JSONObject data=array.getJSONObject(i);
                String name = data.getString("tenquangcao");
                String code = data.getString("idquangcao");
                // Items are appended, never replacing adItems. Each id is the array position as
                // text, so the third entry gets "2".
                SplashActivityNew.adItems.add(new AdItem(i+"",name,code));

            }
        } catch (JSONException e) {
            // On a parse error, items added before the bad entry stay in adItems.
            e.printStackTrace();
        }
    }

    /**
     * Called on failure: marks the ads as unavailable.
     *
     * @param error the error
     */
    @Override
    public void onError(Error error) {
        SplashActivityNew.adsStatus = 0;
    }
}
