/*
 * Stand-in for the AdMob banner, a service that is not rebuilt here. There is no ad server, so
 * every request fails, reported to the listener on the main thread as a network error.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdListener listener = new AdListener() {
    };

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // 2: AdMob's code for a network error.
                listener.onAdFailedToLoad(2);
            }
        });
    }
}
