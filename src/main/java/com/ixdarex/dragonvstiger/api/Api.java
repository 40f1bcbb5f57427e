package com.ixdarex.dragonvstiger.api;

public class Api {
    /**
     * Each URL below is built once, when the class is initialised. Reassigning ApiEndPoint later
     * does not change URLs that were already built.
     */
    public static String ApiEndPoint = "/api/";
    public static String RegisterApi = "https://game-server.example" + ApiEndPoint + "register.php";
    public static String ReferralApi = "https://game-server.example" + ApiEndPoint + "referral.php";
    public static String FirebaseTokenApi = "https://game-server.example" + ApiEndPoint + "firebase_token.php";
    public static String CoinsApi = "https://game-server.example" + ApiEndPoint + "coins.php";
    public static String RefreshUserDataApi = "https://game-server.example" + ApiEndPoint + "refresh_user_data.php";
    public static String DailyBonusApi = "https://game-server.example" + ApiEndPoint + "daily_bonus.php";
    public static String WithdrawApi = "https://game-server.example" + ApiEndPoint + "withdraw.php";
    public static String SettingsApi = "https://game-server.example" + ApiEndPoint + "settings.php";
    public static String DepositApi = "https://game-server.example" + ApiEndPoint + "deposit.php";

}
