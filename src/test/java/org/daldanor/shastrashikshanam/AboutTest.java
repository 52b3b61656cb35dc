package org.daldanor.shastrashikshanam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void menuHoldsRemoveAdsAndPurchaseHidesTheBanner() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        assertTrue(shadowOf(about).clickMenuItem(R.id.action_remove_ads));
        Menu menu = new PopupMenu(about, about.findViewById(R.id.adView)).getMenu();
        about.onCreateOptionsMenu(menu);
        assertEquals(1, menu.size());
        assertEquals(R.id.action_remove_ads, menu.getItem(0).getItemId());

        View banner = about.findViewById(R.id.adView);
        banner.setVisibility(View.VISIBLE); // as after a loaded ad
        about.onProductPurchased(BaseActivity.PRODUCT_REMOVE_ADS, null);
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(about.removeAds);
    }
}
