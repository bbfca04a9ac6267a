/*
 * Robolectric tests of the start screen against the local server script: a first start that
 * downloads, unzips and opens MainActivityNew, a failed start with the server down followed by a
 * retry tap, a later start that only fetches the ads, and the progress text. Each test resets the
 * static ad state first and stops any server it started afterwards.
 */
package com.PrivoVex.VanHocViet;

import static com.PrivoVex.VanHocViet.AppTestSupport.createSampleDatabase;
import static com.PrivoVex.VanHocViet.AppTestSupport.idleUntil;
import static com.PrivoVex.VanHocViet.AppTestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.PrivoVex.VanHocViet.data.PoemRepository;
import com.downloader.Progress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityNewTest {
    /**
     * The banner unit id that the server's ad list holds at index 1.
     */
    private static final String BANNER_ID = "ca-app-pub-0000000000000000/0000000000";

    private Process server;

    @Before
    public void clearAds() {
        // adItems and adsStatus are static, so each test begins with an empty list and status 0.
        SplashActivityNew.adItems = new ArrayList<>();
        SplashActivityNew.adsStatus = 0;
    }

    @After
    public void stop() throws InterruptedException {
        // Works even when no server was started, since stopServer skips null.
        AppTestSupport.stopServer(server);
    }

    private static void assertOpensTheMainScreen(SplashActivityNew splash) {
        assertEquals(MainActivityNew.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstStartDownloadsUnzipsAndOpensTheMainScreen() throws Exception {
        server = startServer();
        SplashActivityNew splash = Robolectric.setupActivity(SplashActivityNew.class);
        // startDownloads has already set the flag during onCreate.
        assertEquals(1, splash.downloadState);

        // Waits through both downloads and the unzip until the screen finishes.
        idleUntil(splash::isFinishing);
        assertEquals("Đang giải nén...", splash.statusText.getText().toString());
        assertTrue(splash.progressBar.isIndeterminate());
        // Under the unzip spinner the bar keeps the download's progress.
        splash.progressBar.setIndeterminate(false);
        assertEquals(100, splash.progressBar.getProgress());
        assertEquals(1, SplashActivityNew.adsStatus);
        assertEquals(BANNER_ID, SplashActivityNew.adItems.get(1).getAdId());
        // The database file exists only if the zip was unpacked into the files folder.
        assertTrue(new File(splash.getFilesDir(), PoemRepository.DATABASE_NAME).exists());
        assertOpensTheMainScreen(splash);
    }

    @Test
    public void withTheServerDownAToastResetsTheScreenAndATapRetries() throws Exception {
        // No server is running, so both downloads fail.
        SplashActivityNew splash = Robolectric.setupActivity(SplashActivityNew.class);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Vui lòng kiểm tra kết nối mạng !", ShadowToast.getTextOfLatestToast());
        // The failure resets downloadState to 0, which is what lets the tap below start the
        // downloads again.
        assertEquals(0, splash.downloadState);
        assertEquals(0, splash.progressBar.getProgress());
        assertFalse(splash.progressBar.isIndeterminate());
        assertEquals("", splash.statusText.getText().toString());

        server = startServer();
        // The tap takes the retry listener's AdsJsonFallbackCallback path.
        splash.findViewById(R.id.splash).performClick();
        assertEquals(1, splash.downloadState);
        idleUntil(splash::isFinishing);
        assertEquals(BANNER_ID, SplashActivityNew.adItems.get(1).getAdId());
        assertOpensTheMainScreen(splash);
    }

    @Test
    public void laterStartSkipsTheDownloadAndAsksRetrofitForTheAds() throws Exception {
        server = startServer();
        // With a database already in place, onCreate takes the Retrofit branch.
        createSampleDatabase(RuntimeEnvironment.getApplication());
        SplashActivityNew splash = Robolectric.setupActivity(SplashActivityNew.class);

        // Both the posted runnable and the Retrofit callback must have run.
        idleUntil(() -> splash.isFinishing() && SplashActivityNew.adsStatus == 1);
        assertEquals(BANNER_ID, SplashActivityNew.adItems.get(1).getAdId());
        // downloadState stays 0 because startDownloads never ran, and no zip was fetched.
        assertEquals(0, splash.downloadState);
        assertFalse(new File(splash.getFilesDir(), SplashActivityNew.DATA_ZIP).exists());
        assertOpensTheMainScreen(splash);
    }

    @Test
    public void progressShowsThePercentAndTheSizeLabel() {
        // get() without create skips onCreate, so the views are built by hand for the listener.
        SplashActivityNew splash = Robolectric.buildActivity(SplashActivityNew.class).get();
        splash.progressBar = new ProgressBar(splash, null, android.R.attr.progressBarStyleHorizontal);
        splash.statusText = new TextView(splash);
        // 524288 of 2097152 bytes is a quarter, shown as 25 and labelled 512.0 KB and 2.00 MB.
        new DownloadProgressListener(splash).onProgress(new Progress(512 * 1024, 2 * 1024 * 1024));
        assertEquals(25, splash.progressBar.getProgress());
        assertEquals("Đang Tải: 512.0 KB/2.00 MB", splash.statusText.getText().toString());
    }
}
