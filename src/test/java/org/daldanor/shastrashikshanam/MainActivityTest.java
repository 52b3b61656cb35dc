package org.daldanor.shastrashikshanam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        VideosConfig.listSubjects = new ArrayList<>(Arrays.asList("Chandas", "Nyaya"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tappingASubjectOpensItsVideos() {
        ListView lv = activity.findViewById(R.id.listView);
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("Nyaya", ((TextView) row.findViewById(R.id.txtTopic)).getText().toString());

        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Nyaya", next.getStringExtra("subject"));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void menuAboutOpensAbout() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_about));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(About.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void removeAdsWithoutTheStoreKeepsTheAds() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_remove_ads));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.removeAds);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void purchaseHidesTheBannerAndRemovesAds() {
        View banner = activity.findViewById(R.id.adView);
        banner.setVisibility(View.VISIBLE); // as after a loaded ad
        activity.onProductPurchased(BaseActivity.PRODUCT_REMOVE_ADS, null);
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(activity.removeAds);
    }

    @Test
    public void bannerIsGoneAfterItsFailedLoad() {
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
        View banner = activity.findViewById(R.id.adView);
        banner.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
    }
}
