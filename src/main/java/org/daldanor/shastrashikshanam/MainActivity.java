/*
 * Shows the home list of subjects with a banner ad; the list reads VideosConfig.listSubjects, so
 * it shows whatever SplashScreen loaded before it started this activity.
 */
package org.daldanor.shastrashikshanam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends BaseActivity {
    private AdView mAdView;

    private ListView lv;

    /**
     * Builds the adapter from VideosConfig.listSubjects as that list stands at this call, using
     * the same row layout as the video list.
     */
    private void listAdapters() {
        ListTopicsAdapter listAdapter = new ListTopicsAdapter(getApplicationContext(), R.layout.item_row, VideosConfig.listSubjects);
        lv.setAdapter(listAdapter);
        lv.setDividerHeight(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mAdView = findViewById(R.id.adView);
        // As on the other screens, the banner appears only after a successful load and is hidden
        // when a load fails.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.GONE);
            }
        });
        // When BaseActivity's removeAds is set, no ad request is sent.
        if (removeAds) {
            mAdView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        lv = findViewById(R.id.listView);
        lv.setItemsCanFocus(false);
        lv.setTextFilterEnabled(false);
        lv.clearFocus();
        // The ListView has to be looked up before this call, since listAdapters sets the adapter
        // on lv.
        listAdapters();

    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Hides the banner as soon as a purchase completes, then lets BaseActivity process the
        // purchase.
        findViewById(R.id.adView).setVisibility(View.GONE);
        super.onProductPurchased(productId,details);
    }
}
