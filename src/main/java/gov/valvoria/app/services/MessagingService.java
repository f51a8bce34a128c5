/*
 * Hands each new Firebase Cloud Messaging token to ApiClient.updateUserField, its only action.
 */
package gov.valvoria.app.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.network.ApiClient;

public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        ApiClient.instance.updateUserField(token);
    }
}
