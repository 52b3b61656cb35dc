package org.daldanor.shastrashikshanam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs the main looper until done holds: SplashScreen queues its read from its own thread.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsCatalogueBySubjectSortedAndOpensMain() throws Exception {
        File db = folder.newFile("db.json");
        Files.write(db.toPath(), ("[{\"name\":\"B\",\"subject\":\"Nyaya\",\"topic\":\"Tarka\"},"
                + "{\"name\":\"A\",\"subject\":\"Chandas\",\"topic\":\"Metre\"},"
                + "{\"name\":\"C\",\"subject\":\"Nyaya\",\"topic\":\"Pramana\"}]").getBytes());
        System.setProperty("firebase.database", db.getPath());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        View fab = splash.findViewById(R.id.fab);
        waitFor(() -> fab.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, splash.findViewById(R.id.determinate).getVisibility());
        assertEquals(Arrays.asList("Chandas", "Nyaya"), VideosConfig.listSubjects);
        assertEquals("Pramana", VideosConfig.mapTopics.get("Nyaya").get(0).topic);
        assertEquals("Tarka", VideosConfig.mapTopics.get("Nyaya").get(1).topic);
        assertEquals("", VideosConfig.mapTopics.get("Chandas").get(0).link);

        fab.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unreadableDatabaseStillShowsTheButton() throws Exception {
        String missing = new File(folder.getRoot(), "missing.json").getPath();
        System.setProperty("firebase.database", missing);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            waitFor(() -> out.toString().contains(missing));

            assertTrue(out.toString().contains(missing));
            assertEquals(View.VISIBLE, splash.findViewById(R.id.fab).getVisibility());
            assertEquals(View.GONE, splash.findViewById(R.id.determinate).getVisibility());
        } finally {
            System.setOut(stdout);
        }
    }
}
