/*
 * Shared helpers for the Robolectric tests: a local server process started from
 * stubs/server/server.py, a database built from its schema.sql and sample.sql exactly where
 * PoemRepository looks for it, and a loop that pumps the main looper while real threads such as
 * downloads make progress.
 */
package com.PrivoVex.VanHocViet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.PrivoVex.VanHocViet.data.PoemRepository;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The server stand-in, the sample database and the main looper, as the tests need them. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts stubs/server/server.py and returns once it listens. */
    public static Process startServer() throws Exception {
        // Errors share the output stream, so if the script fails to start, its message is what
        // ends up in the assertion.
        Process server = new ProcessBuilder("python3", "stubs/server/server.py").redirectErrorStream(true).start();
        // Blocks until the first line arrives; the script must print a line starting with
        // "serving" once it accepts requests, and an early exit gives null.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        assertTrue("server stand-in did not start: " + line, line != null && line.startsWith("serving"));
        return server;
    }

    public static void stopServer(Process server) throws InterruptedException {
        if (server != null) {
            // destroy is followed by waitFor, so the process has exited before the next test
            // starts another.
            server.destroy();
            server.waitFor();
        }
    }

    /** The database that the start screen would unzip, made from the stand-in's sample data. */
    public static void createSampleDatabase(Context context) throws Exception {
        File file = new File(context.getFilesDir(), PoemRepository.DATABASE_NAME);
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            for (String name : new String[]{"schema.sql", "sample.sql"}) {
                String sql = new String(Files.readAllBytes(Paths.get("stubs/server", name)), StandardCharsets.UTF_8);
                // Each statement must end with a semicolon at the end of a line; the blank piece
                // after the last one is skipped.
                for (String statement : sql.split(";\n")) {
                    if (!statement.trim().isEmpty()) {
                        db.execSQL(statement);
                    }
                }
            }
        }
    }

    /** Runs the main looper, its clock moving on, until done holds; fails after 20 seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Each pass moves the looper clock 100 ms and runs whatever is due, then sleeps 10 ms
            // of real time for background threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
