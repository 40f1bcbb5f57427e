package com.ixdarex.dragonvstiger;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.ixdarex.dragonvstiger";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.1";
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String SECRET_URL = "https://game-server.example";
}
