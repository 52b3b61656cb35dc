package org.daldanor.shastrashikshanam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultsActivityTest {

    private static String text(ResultsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFieldsHidesEmptyOnesAndLoadsTheLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultsActivity.class)
                .putExtra("name", "Sandhi rules").putExtra("topic", "Sandhi").putExtra("subject", "Vyakarana")
                .putExtra("description", "").putExtra("date", "2017-06-08")
                .putExtra("link", "https://example.org/lessons/grammar-2");
        ResultsActivity activity = Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();

        assertEquals("Sandhi rules", text(activity, R.id.txt_name));
        assertEquals("Sandhi", text(activity, R.id.txt_topic));
        assertEquals("Vyakarana", text(activity, R.id.txt_subject));
        assertEquals("2017-06-08", text(activity, R.id.txt_date));
        assertEquals(View.GONE, activity.findViewById(R.id.cvDescription).getVisibility());
        for (int id : new int[]{R.id.cvName, R.id.cvTopic, R.id.cvSubject, R.id.cvDate}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        WebView wv = activity.findViewById(R.id.wv_fragment);
        assertEquals("https://example.org/lessons/grammar-2", shadowOf(wv).getLastLoadedUrl());
    }
}
