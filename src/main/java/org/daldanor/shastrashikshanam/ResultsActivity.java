/*
 * Displays one video picked from a list. The details arrive as intent extras and are copied into a
 * VideoDetails. changeValues then fills the text views, hides each card whose field is empty and
 * loads the video link into a WebView. A banner ad is requested at start unless removeAds is set.
 */
package org.daldanor.shastrashikshanam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Activity for creating Video player
 **/

public class ResultsActivity extends BaseActivity implements BillingProcessor.IBillingHandler {

    private static final int RECOVERY_REQUEST = 1;
    private TextView textName;
    private TextView textDescription;
    private TextView textDate;
    private TextView textSubject;
    private TextView textTopic;
    private CardView cvName, cvDescription, cvDate, cvSubject, cvTopic;
    private AdView mAdView;
    /**
     * Declaring removeAds here hides any field of the same name in BaseActivity, so the check in
     * onCreate reads this field; nothing in this file sets it to true.
     */
    public boolean removeAds = false;
    private WebView wv;
    /**
     * The fields start as empty strings, but onCreate overwrites each of them with getStringExtra,
     * which yields null for a missing extra.
     */
    private VideoDetails video = new VideoDetails();


    /**
     * Must run only after onCreate has looked up every view, because it uses every card, every
     * text view and the WebView.
     */
    private void changeValues() {
        // TextUtils.isEmpty treats null and "" alike, so a missing extra hides its card just as an
        // empty one does.
        if (TextUtils.isEmpty(this.video.name)) {
            cvName.setVisibility(View.GONE);
        } else {
            cvName.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(this.video.topic)) {
            cvTopic.setVisibility(View.GONE);
        } else {
            cvTopic.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(this.video.description)) {
            cvDescription.setVisibility(View.GONE);
        } else {
            cvDescription.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(this.video.date)) {
            cvDate.setVisibility(View.GONE);
        } else {
            cvDate.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(this.video.subject)) {
            cvSubject.setVisibility(View.GONE);
        } else {
            cvSubject.setVisibility(View.VISIBLE);
        }

        this.textName.setText(this.video.name);
        this.textTopic.setText(this.video.topic);
        this.textDescription.setText(this.video.description);
        this.textDate.setText(this.video.date);
        this.textSubject.setText(this.video.subject);
        // The link goes straight to the WebView; unlike the text fields, it has no card and no
        // emptiness check.
        this.wv.loadUrl(this.video.link);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);

        /* Attaching layout to references */
        mAdView = findViewById(R.id.adView);
        // The banner shows only after a successful load and is hidden again when a load fails.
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

        this.textName = findViewById(R.id.txt_name);
        this.textTopic = findViewById(R.id.txt_topic);
        this.textSubject = findViewById(R.id.txt_subject);
        this.textDescription = findViewById(R.id.txt_description);
        this.textDate = findViewById(R.id.txt_date);
        this.cvName = findViewById(R.id.cvName);
        this.cvTopic = findViewById(R.id.cvTopic);
        this.cvSubject = findViewById(R.id.cvSubject);
        this.cvDescription = findViewById(R.id.cvDescription);
        this.wv = findViewById(R.id.wv_fragment);
        this.cvDate = findViewById(R.id.cvDate);

        // The keys match those that ListVideoAdapter's click handler puts into the intent.
        Intent i = getIntent();

        // Getting video details from intent
        this.video.name = i.getStringExtra("name");
        this.video.topic = i.getStringExtra("topic");
        this.video.date = i.getStringExtra("date");
        this.video.link = i.getStringExtra("link");
        this.video.subject = i.getStringExtra("subject");
        this.video.description = i.getStringExtra("description");

        changeValues();
    }

}
