/*
 * Receives Firebase Cloud Messaging messages and only prints the sender to standard output;
 * nothing is shown or stored.
 */
package org.daldanor.shastrashikshanam;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        System.out.println("NOTIFY"+remoteMessage.getFrom());
    }
}
