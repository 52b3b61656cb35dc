package org.daldanor.shastrashikshanam;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void printsTheSenderOfAPushMessage() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/lessons");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            service.onMessageReceived(new RemoteMessage(bundle));
        } finally {
            System.setOut(stdout);
        }
        assertTrue(out.toString().contains("NOTIFY/topics/lessons"));
    }
}
