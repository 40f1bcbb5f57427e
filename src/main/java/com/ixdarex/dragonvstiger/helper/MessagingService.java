package com.ixdarex.dragonvstiger.helper;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixdarex.dragonvstiger.storage.SavedData;

/**
 * Receives new Firebase tokens. The token is stored and flagged, and MainActivity sends it to the
 * server.
 */
public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Reuse.setString(this, "firebase_token", token);
        SavedData.IS_NEW_FIREBASE_TOKEN = true;
    }
}
