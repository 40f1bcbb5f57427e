package com.ixdarex.dragonvstiger.storage;

/**
 * Flags kept in memory for the life of the process.
 */
public class SavedData {
    /**
     * Set by the messaging service when Firebase issues a new token; MainActivity then sends it.
     */
    public static boolean IS_NEW_FIREBASE_TOKEN = false;
}
