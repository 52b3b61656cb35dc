/*
 * Shows the about screen with its menu and a banner ad, which stays hidden unless the inherited
 * removeAds flag is off and a load succeeds.
 */
package org.daldanor.shastrashikshanam;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class About extends BaseActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        mAdView = findViewById(R.id.adView);
        // The banner becomes visible only after a successful load and is hidden on a load failure,
        // so a failed request leaves no empty space.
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
        // removeAds comes from BaseActivity; when it is set, no ad request is sent at all.
        if (removeAds) {
            mAdView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_about, menu);
        return true;
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Hides the banner at once when a purchase completes, before the base class handles the
        // purchase.
        findViewById(R.id.adView).setVisibility(View.GONE);
        super.onProductPurchased(productId,details);
    }
}
