package org.daldanor.shastrashikshanam;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches the manifest's launcher on the database that -Dfirebase.database
 * names, taps its button once the catalogue is in, and prints the subjects that MainActivity lists.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        View fab = splash.findViewById(R.id.fab);
        SplashScreenTest.waitFor(() -> fab.getVisibility() == View.VISIBLE);
        fab.performClick();

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        ListAdapter subjects = ((ListView) main.findViewById(R.id.listView)).getAdapter();
        for (int i = 0; i < subjects.getCount(); i++) {
            System.out.println(subjects.getItem(i));
        }
    }
}
