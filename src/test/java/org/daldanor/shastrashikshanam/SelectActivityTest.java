package org.daldanor.shastrashikshanam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {

    private static VideoDetails video(String name, String topic) {
        VideoDetails video = new VideoDetails();
        video.name = name;
        video.topic = topic;
        video.subject = "Nyaya";
        video.description = "About " + topic;
        video.date = "2017-07-02";
        video.link = "https://example.org/" + topic;
        return video;
    }

    @Test
    public void listsTheSubjectsVideosAndOpensOne() {
        VideosConfig.mapTopics.put("Nyaya", Arrays.asList(video("Pramanas", "Pramana"), video("Debate", "Tarka")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectActivity.class).putExtra("subject", "Nyaya");
        SelectActivity activity = Robolectric.buildActivity(SelectActivity.class, intent).setup().get();

        ListView lv = activity.findViewById(R.id.listViewSubjects);
        assertEquals(2, lv.getAdapter().getCount());
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("Tarka", ((TextView) row.findViewById(R.id.txtTopic)).getText().toString());
        assertEquals("Debate", ((TextView) row.findViewById(R.id.txtAuthor)).getText().toString());

        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResultsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Debate", next.getStringExtra("name"));
        assertEquals("Tarka", next.getStringExtra("topic"));
        assertEquals("Nyaya", next.getStringExtra("subject"));
        assertEquals("About Tarka", next.getStringExtra("description"));
        assertEquals("2017-07-02", next.getStringExtra("date"));
        assertEquals("https://example.org/Tarka", next.getStringExtra("link"));
    }
}
