/*
 * Loads the whole video catalogue from the Firebase Realtime Database root into the static
 * VideosConfig collections, then shows a button that opens MainActivity. A short-lived thread
 * posts the loading code to the UI thread, and a value listener rebuilds the collections on each
 * data change. The extract flag gates the button; the success, cancel and setup-failure paths each
 * hide the progress bar, show the button and set the flag.
 */
package org.daldanor.shastrashikshanam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SplashScreen extends AppCompatActivity {

    private ProgressBar prg;
    private FloatingActionButton fabButton;
    private boolean extract = false;
    private Query query;
    private ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        /* Attaching layout to references */
        this.fabButton = findViewById(R.id.fab);
        this.prg = findViewById(R.id.determinate);
        this.fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before extract is set does nothing; once it is set, MainActivity starts
                // and this screen finishes, so Back does not return here.
                if (SplashScreen.this.extract) {
                    Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                    SplashScreen.this.startActivity(intent);
                    SplashScreen.this.finish();
                }
            }
        });

        /* Thread which will extract data in background */
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    // readChapters changes views, so it is posted to the main thread rather than
                    // run on this background thread.
                    SplashScreen.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SplashScreen.this.readChapters();
                        }
                    });
                    SplashScreen.this.extract = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        t.start();
    }

    /**
     * Reads the whole database root as a list of VideoDetails and groups it by subject. As a value
     * listener, onDataChange runs again on every later change until this screen is destroyed.
     */
    public void readChapters() {
        try {
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            // Firebase allows persistence to be enabled only before the database instance is used
            // in any other way; if this runs again in the same process, the call throws and the
            // catch below takes over.
            database.setPersistenceEnabled(true);
            this.query = database.getReference();
            final VideosConfig config = VideosConfig.getConfig();

            this.listener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    List<VideoDetails> list = dataSnapshot.getValue(new GenericTypeIndicator<List<VideoDetails>>() {
                    });
                    // Each change rebuilds everything from scratch: clearConfig replaces every
                    // static collection, so a removed subject leaves no stale entry.
                    VideosConfig.clearConfig();
                    // A null list, as for an empty root, leaves every collection empty but still
                    // shows the button.
                    if (list != null) {
                        for (VideoDetails videoDetails : list) {
                            // config.mapTopics names the static field, so this checks the map that
                            // clearConfig has just created.
                            if (!config.mapTopics.containsKey(videoDetails.subject)) {
                                VideosConfig.mapTopics.put(videoDetails.subject, new ArrayList<VideoDetails>());
                            }
                            // Example: the subjects Math, Physics, Math give {Math: two videos,
                            // Physics: one}, and after sorting listSubjects is [Math, Physics].
                            VideosConfig.mapTopics.get(videoDetails.subject).add(videoDetails);
                            config.listVideos.add(videoDetails);
                        }
                    }
                    for (String subject : VideosConfig.mapTopics.keySet()) {
                        // Each subject's videos are ordered by topic through
                        // VideoDetails.compareTo, and listSubjects is then sorted in plain string
                        // order.
                        Collections.sort(VideosConfig.mapTopics.get(subject));
                        VideosConfig.listSubjects.add(subject);
                    }
                    Collections.sort(VideosConfig.listSubjects);
                    Collections.sort(config.listVideos);
                    SplashScreen.this.prg.setVisibility(View.GONE);

                    SplashScreen.this.fabButton.setVisibility(View.VISIBLE);
                    SplashScreen.this.extract = true;
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    System.out.println(databaseError.getDetails());
                    // As when setup throws, the user goes on with whatever VideosConfig holds.
                    SplashScreen.this.prg.setVisibility(View.GONE);
                    SplashScreen.this.fabButton.setVisibility(View.VISIBLE);
                    SplashScreen.this.extract = true;
                }
            };
            query.addValueEventListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
            this.prg.setVisibility(View.GONE);
            this.fabButton.setVisibility(View.VISIBLE);
            this.extract = true;
        }

    }

    @Override
    protected void onDestroy() {
        // query is null when readChapters never reached the reference lookup, and then there is no
        // listener to remove.
        if (this.query != null) {
            this.query.removeEventListener(this.listener);
        }
        super.onDestroy();
    }
}
