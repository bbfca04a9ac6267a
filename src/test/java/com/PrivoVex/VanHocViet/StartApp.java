/*
 * Starts the server process, builds SplashActivityNew, echoes each change of its status text to
 * standard output, and drives it through start, resume and visible. It then idles until the splash
 * is finishing, opens MainActivityNew with the intent the splash started, and prints the label of
 * each button in that screen's top layout. The server is stopped in the finally block, so it is
 * stopped even when a step throws.
 */
package com.PrivoVex.VanHocViet;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command, not a test (the test run leaves it out): the app's server stand-in
 * and the app from its launcher, SplashActivityNew, under Robolectric, its host, through download
 * and unzip to the main screen, printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Process server = AppTestSupport.startServer();
        try {
            ActivityController<SplashActivityNew> controller = Robolectric.buildActivity(SplashActivityNew.class).create();
            SplashActivityNew splash = controller.get();
            // The watcher is attached after create() but before start(), so text set during
            // create() is not printed, and every change from start() onward is.
            splash.statusText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    System.out.println("SplashActivityNew: " + s);
                }
            });
            controller.start().resume().visible();
            // Blocks until the splash is finishing; only after that is the activity it launched
            // read from its shadow.
            AppTestSupport.idleUntil(splash::isFinishing);
            Intent next = shadowOf(splash).getNextStartedActivity();
            // Passing the splash's own intent gives MainActivityNew whatever extras the splash put
            // on it; setup() runs create through resume and makes the activity visible.
            ViewGroup main = (ViewGroup) Robolectric.buildActivity(MainActivityNew.class, next).setup().get()
                    .findViewById(android.R.id.content);
            // Assumes the content frame's first child is a ViewGroup whose children are all
            // Buttons; any other child type makes the cast below throw ClassCastException.
            ViewGroup buttons = (ViewGroup) main.getChildAt(0);
            for (int i = 0; i < buttons.getChildCount(); i++) {
                System.out.println("MainActivityNew: [" + ((Button) buttons.getChildAt(i)).getText() + "]");
            }
        } finally {
            // Kept in finally so that the server process does not outlive a run that failed.
            AppTestSupport.stopServer(server);
        }
    }
}
