/*
 * Chooses the start path by whether the unzipped database file exists. Without it, PRDownloader
 * fetches the ad list and the zip in parallel, the zip's progress feeds the bar and status text,
 * and UnzipTask unpacks the archive on a background thread before running InitAndDelayRunnable.
 * With it, Retrofit fetches only the ad list in the background, and InitAndDelayRunnable is posted
 * at once. The static adsStatus and adItems hand the ad result to later screens, and downloadState
 * keeps a tap from starting a second set of downloads.
 */
package com.PrivoVex.VanHocViet;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.PrivoVex.VanHocViet.data.AdItem;
import com.PrivoVex.VanHocViet.data.PoemRepository;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The start screen. On the first start it downloads the ad list and the poem data from the app's
 * server (R.string.server_url), unzips the data and opens MainActivityNew; once the data is there,
 * it only asks the server for the ad list.
 */
public class SplashActivityNew extends AppCompatActivity {
    /** The ad list's file on the server, and its name once downloaded. */
    static final String ADS_FILE = "SH_PrivoVex.php";
    /** The zipped poem data on the server, and its name once downloaded. */
    static final String DATA_ZIP = "vanhocviet.zip";

    /** 1 once the ad list has loaded, 0 when it could not be had. */
    public static int adsStatus = 0;
    /** The ad list: entry 0 holds the ads' app id, entry 1 the banner's unit id. */
    public static ArrayList<AdItem> adItems = new ArrayList<>();

    ProgressBar progressBar;
    TextView statusText;
    /** 1 while the downloads run or after they succeed; 0 lets a tap start them again. */
    int downloadState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        statusText = (TextView) findViewById(R.id.statusText);
        PRDownloader.initialize(getApplicationContext());

        // Only the presence of the database file is checked, not its contents.
        if (new File(getFilesDir(), PoemRepository.DATABASE_NAME).exists()) {
            // Retrofit requires baseUrl to end with a slash, and the plain string joins in
            // startDownloads rely on that too; enqueue runs the request off the main thread and
            // hands the result to AdsResponseCallback.
            new Retrofit.Builder().baseUrl(getString(R.string.server_url))
                    .addConverterFactory(GsonConverterFactory.create()).build()
                    .create(AdsApi.class).getAds().enqueue(new AdsResponseCallback(this));
            // Posted rather than run, so it executes after onCreate returns and does not wait for
            // the ad list.
            new Handler().post(new InitAndDelayRunnable(this));
            return;
        }
        // The first attempt handles the ad file with AdsJsonCallback, while the retry tap passes
        // AdsJsonFallbackCallback instead.
        startDownloads(new AdsJsonCallback(this));
        // After a failed download a tap on the screen tries again.
        findViewById(R.id.splash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while downloadState is 1 does nothing, so this listener never starts a
                // second set while one is running or done.
                if (downloadState == 0) {
                    startDownloads(new AdsJsonFallbackCallback(SplashActivityNew.this));
                }
            }
        });
    }

    void startDownloads(OnDownloadListener adsCallback) {
        downloadState = 1;
        String server = getString(R.string.server_url);
        String dir = getFilesDir().getPath();
        // Both files are saved in the files folder under their server names; only the ad callback
        // differs between the first try and a retry.
        PRDownloader.download(server + ADS_FILE, dir, ADS_FILE).build().start(adsCallback);
        PRDownloader.download(server + DATA_ZIP, dir, DATA_ZIP).build()
                .setOnProgressListener(new DownloadProgressListener(this))
                .start(new ExtractStepCallback(this));
    }

    /** The text of a downloaded file, or "" when it can't be read. */
    String readFile(String name) {
        // try-with-resources closes the stream on success and on failure; a missing file throws
        // FileNotFoundException, an IOException, and so yields the empty string.
        try (InputStream in = new FileInputStream(new File(getFilesDir(), name))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Copies until read returns -1, which on a ZipInputStream marks the end of the current entry,
     * so each call writes exactly one entry.
     */
    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Unzips the downloaded data into the files folder, then leads on to the main screen.
     */
    class UnzipTask extends AsyncTask<Void, Void, Void> {
        private final Context context;

        UnzipTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            File dir = context.getFilesDir();
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(dir, DATA_ZIP)))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    // Directory entries carry no data, and since names are flattened there is no
                    // folder to create.
                    if (entry.isDirectory()) {
                        continue;
                    }
                    // Only the file's own name is kept, so every file lands in the files folder.
                    try (OutputStream out = new FileOutputStream(new File(dir, new File(entry.getName()).getName()))) {
                        // An entry named "db/vanhocviet.db" lands as vanhocviet.db, and two
                        // entries with the same file name leave only the later one.
                        copy(zip, out);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the main thread, so the runnable is called directly here
            // rather than posted.
            new InitAndDelayRunnable(SplashActivityNew.this).run();
        }
    }
}
