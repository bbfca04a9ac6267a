package com.PrivoVex.VanHocViet;

import android.annotation.SuppressLint;

import com.PrivoVex.VanHocViet.data.AdItem;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same behaviour as AdsJsonCallback: it reads the same file and fills the same static fields.
 */
class AdsJsonFallbackCallback implements OnDownloadListener {
    /** Reference to the owning splash activity. */
    final SplashActivityNew activity;

    /**
     * Creates a new callback bound to the given splash activity.
     *
     * @param splashActivity the owning splash activity
     */
    AdsJsonFallbackCallback(SplashActivityNew splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Called on success: marks the ads as available and parses the ad list
     * read from SH_PrivoVex.php into SplashActivityNew.adItems.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onDownloadComplete() {
        // Set before parsing, so a parse failure still leaves adsStatus at 1.
        SplashActivityNew.adsStatus = 1;
        String inputLine=this.activity.readFile("SH_PrivoVex.php");
        try {
            JSONArray array = new JSONArray(inputLine);
            for(int i = 0; i<array.length();i++){
                JSONObject data=array.getJSONObject(i);
                String name = data.getString("tenquangcao");
                String code = data.getString("idquangcao");
                // Appends to adItems with the array position as the id, for example "0", "1" and
                // so on. Nothing clears the list first.
                SplashActivityNew.adItems.add(new AdItem(i+"",name,code));

            }
        } catch (JSONException e) {
            // Entries parsed before the failing one remain in adItems.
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
