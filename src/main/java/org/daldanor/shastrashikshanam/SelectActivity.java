/*
 * Lists the videos of one subject: the intent's "subject" extra selects that subject's list in
 * VideosConfig.mapTopics, which SplashScreen has already sorted by topic.
 */
package org.daldanor.shastrashikshanam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SelectActivity extends BaseActivity {

    private ListView lv;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        mAdView = findViewById(R.id.adView);
        // The banner appears only after a successful load and is hidden when a load fails.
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
        if (removeAds) {
            mAdView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        lv = findViewById(R.id.listViewSubjects);
        Intent i = getIntent();
        String subject = i.getStringExtra("subject");
        // The adapter gets the application context, so ListVideoAdapter adds
        // FLAG_ACTIVITY_NEW_TASK when a row opens ResultsActivity. The list passed is the one held
        // in the map, so the map must be filled before this screen starts.
        ListVideoAdapter listAdapter = new ListVideoAdapter(getApplicationContext(), R.layout.item_row, VideosConfig.mapTopics.get(subject));
        lv.setAdapter(listAdapter);
        lv.setItemsCanFocus(false);
        lv.setTextFilterEnabled(false);
        lv.clearFocus();

    }

}
