/*
 * Holds the server endpoint URLs. Each one is BuildConfig.SECRET_URL followed by "/api/" and a
 * script name, for example that base plus "/api/coins.php".
 */
package com.ixdarex.dragonvstiger.api;

import com.ixdarex.dragonvstiger.BuildConfig;

public class Api {
    public static String ApiEndPoint = "/api/";
    /**
     * These are computed once, at class initialization, after ApiEndPoint is set, so reassigning
     * ApiEndPoint later does not change any of them.
     */
    public static String RegisterApi = BuildConfig.SECRET_URL + ApiEndPoint + "register.php";
    public static String ReferralApi = BuildConfig.SECRET_URL + ApiEndPoint + "referral.php";
    public static String FirebaseTokenApi = BuildConfig.SECRET_URL + ApiEndPoint + "firebase_token.php";
    public static String CoinsApi = BuildConfig.SECRET_URL + ApiEndPoint + "coins.php";
    public static String RefreshUserDataApi = BuildConfig.SECRET_URL + ApiEndPoint + "refresh_user_data.php";
    public static String DailyBonusApi = BuildConfig.SECRET_URL + ApiEndPoint + "daily_bonus.php";
    public static String WithdrawApi = BuildConfig.SECRET_URL + ApiEndPoint + "withdraw.php";
    public static String SettingsApi = BuildConfig.SECRET_URL + ApiEndPoint + "settings.php";
    public static String DepositApi = BuildConfig.SECRET_URL + ApiEndPoint + "deposit.php";

}
