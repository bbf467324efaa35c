/*
 * Keeps the app's login session, lock and uninstall request states, lock-screen details and setup
 * markers in one private SharedPreferences file. A lazily created singleton holds a Context. Every
 * getter opens the file by name and reads one key with a fixed default, and every setter opens an
 * editor, writes and applies asynchronously. Values written together by createLoginSession and
 * saveLockScrenData are read back one at a time by the single-key getters, and both of those
 * writers also set the remember flag. getInstance must run before any other call, since every
 * method uses the Context it stores.
 */
package com.calnenia.secureemi.sharedprefrence;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {

    //the constants

    private static final String SHARED_PREF_NAME = "com.calnenia.secureemi";
    /**
     * Key strings under which each value is stored; changing one leaves values saved under the old
     * string unreadable through these getters.
     */
    private static final String KEY_NAME = "name";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_ID = "id";
    private static final String KEY_EMAIL = "emailid";
    private static final String KEY_DEALERCODE = "dealercode";
    private static final String KEY_KEYCODE = "keycode";
    private static final String KEY_IMEI = "imei";

    private static final String KEY_DEALERNAME = "dealername";
    private static final String KEY_DEALERPHONE = "dealerphone";
    private static final String KEY_NFPLFLAG = "nfplflag";



    private static final String KEY_SETUP = "setup";

    private static final String IS_REMEMBER = "IsRemember";
    private static final String IS_FCM_SUBSCRIBED = "IsFcmSubscribed";
    private static final String TAG_TOKEN = "firebaseToken";
    private static final String TAG_DEVICE_LOCK = "isdevicelock";
    private static final String TAG_GETLOCK_REQUEST_STATUS = "isLockRequest";
    private static final String TAG_GETUNINSTALL_REQUEST_STATUS = "isUninstallRequest";
    private static final String TAG_IS_MY_APP_LAUNCHER = "isMyAppLauncher";
    private static final String TAG_BATTERY_PWR_USAGE_START = "BattPwrUsage";

    /**
     * Lock-screen keys, all written in one batch by saveLockScrenData.
     */
    private static final String NAME_LOCK_ONLINE = "NAME_LOCK_ONLINE";
    private static final String PHON_LOCK_SCREEN_ONLINE = "PHON_LOCK_SCREEN_ONLINE";
    private static final String IMEI_ONLINE = "IMEI_ONLINE";
    private static final String SHOP_ONLINE = "SHOP_ONLINE";
    private static final String DEALER_QR_ONLINE = "DEALER_QR_ONLINE";

    /**
     * Written by both createLoginSession and saveRandomNumber, so whichever ran last determines
     * what getRanNum returns.
     */
    private static final String RAN_NUM = "ranNum";

    private static SharedPrefManager mInstance;
    /**
     * Static, so the Context stored by the first getInstance call is used by every read and write
     * for the life of the process.
     */
    private static Context mCtx;

    private SharedPrefManager(Context context) {
        mCtx = context;
    }

    /**
     * Synchronized, so threads racing on the first call create a single instance; later calls
     * ignore their context argument and return the existing instance with its first Context.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
            mCtx = context;
        }
        return mInstance;
    }

    /**
     * apply writes to disk asynchronously and reports no failure, so true is returned in every
     * case; reads through this class see the new value at once.
     */
    public boolean saveDeviceToken(String token) {
        SharedPreferences.Editor editor = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(TAG_TOKEN, token);
        editor.apply();
        return true;

    }

    public void saveIsMyappLauncher(boolean isMyAppLauncher) {
        SharedPreferences.Editor editor = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(TAG_IS_MY_APP_LAUNCHER, isMyAppLauncher);
        editor.apply();

    }

    /**
     * Stored as a string, not a boolean, and read back by getDeviceLockStatus under the same key.
     */
    public void saveDeviceLockStatus(String deviceLockStatus) {
        SharedPreferences.Editor editor = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(TAG_DEVICE_LOCK, deviceLockStatus);
        editor.apply();

    }

    public String getDeviceToken() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TAG_TOKEN, null);
    }

    public boolean isMyAppLauncher() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(TAG_IS_MY_APP_LAUNCHER, false);
    }

    public String getDeviceLockStatus() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Returns "Q" when no status has been saved, so this getter never returns null unless null
        // itself was read back.
        return sharedPreferences.getString(TAG_DEVICE_LOCK, "Q");
    }

    public void saveRequestLockStatus(String isLockRequest) {
        SharedPreferences.Editor editor = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(TAG_GETLOCK_REQUEST_STATUS, isLockRequest);
        editor.apply();

    }


    public String getRequestLockStatus() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Returns null when never saved, unlike getUninstallStatus, which defaults to "N".
        return sharedPreferences.getString(TAG_GETLOCK_REQUEST_STATUS, null);
    }


    public void saveUninstallStatus(String isUninstallRequest) {
        SharedPreferences.Editor editor = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(TAG_GETUNINSTALL_REQUEST_STATUS, isUninstallRequest);
        editor.apply();

    }

    public String getUninstallStatus() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TAG_GETUNINSTALL_REQUEST_STATUS, "N");
    }


    //this method will store the user data in shared preferences
    public void createLoginSession(String id, String name, String phone, String emailId, String dealerCode,
                                   String keyCode , String imei , String dealername , String dealerphone , String nfplFlag,String ranNum) {
        // All session fields go into one editor and become visible together when it is applied.
        // Passing null for any argument removes that key, so its getter falls back to its default.
        SharedPreferences.Editor editor = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_NAME, name);
        editor.putString(KEY_PHONE, phone);
        editor.putString(KEY_ID, id);
        editor.putString(KEY_EMAIL, emailId);
        editor.putString(KEY_DEALERCODE, dealerCode);
        editor.putString(KEY_KEYCODE, keyCode);
        editor.putString(KEY_IMEI,imei);

        editor.putString(KEY_DEALERNAME, dealername);
        editor.putString(KEY_DEALERPHONE, dealerphone);
        editor.putString(KEY_NFPLFLAG, nfplFlag);

        editor.putString(RAN_NUM, ranNum);
        // setRemember uses its own editor and applies before the session fields below, so the
        // remember flag is queued first.
        setRemember(true);
        editor.apply();
    }

    //this method will fetch the user data from sp and return it
    public String getUserId() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_ID, null);
    }

    //this method will fetch the user data from sp and return it
    public String getDealerName() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_DEALERNAME, null);
    }
    //this method will fetch the user data from sp and return it
    public String getDealerphone() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_DEALERPHONE, null);
    }
    public String getNfplFlag() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Defaults to "N" when the flag was never stored or was cleared by a null argument in
        // createLoginSession.
        return sharedPreferences.getString(KEY_NFPLFLAG, "N");
    }

    //Remember me
    public boolean isRemember() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_REMEMBER, false);
    }

    /**
     * Also called from createLoginSession and saveLockScrenData, so either of those writers turns
     * this flag on.
     */
    public void setRemember(boolean isRemember) {
        SharedPreferences.Editor editor = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_REMEMBER, isRemember);
        editor.apply();
    }


    //Fcm Subscribe
    public boolean isFcmSubscribed() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_FCM_SUBSCRIBED, false);
    }

    public void setFcmSubscribed(boolean fcmSubscribed) {
        SharedPreferences.Editor editor = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_FCM_SUBSCRIBED, fcmSubscribed);
        editor.apply();
    }


    // setup completion flag

    public void saveSetupCompleted(String isSetupDone) {
        SharedPreferences.Editor editor = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_SETUP, isSetupDone);
        editor.apply();

    }

    /**
     * Returns null until saveSetupCompleted has run, so callers must handle null as well as
     * whatever strings they store.
     */
    public String getSetupCompleted() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_SETUP, null);
    }

    public boolean isBatteryPwrUsgStartChecked() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(TAG_BATTERY_PWR_USAGE_START, false);
    }

    /**
     * Written under the same key that isBatteryPwrUsgStartChecked reads, which defaults to false.
     */
    public void setBatteryPwrUsgChecked(boolean isChecked) {
        SharedPreferences.Editor editor = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(TAG_BATTERY_PWR_USAGE_START, isChecked);
        editor.apply();
    }


    /**
     * Overwrites the same ranNum entry that createLoginSession writes.
     */
    public void saveRandomNumber(String ranNum) {
        SharedPreferences.Editor editor = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(RAN_NUM, ranNum);
        editor.apply();

    }

    /**
     * Returns null until createLoginSession or saveRandomNumber has stored a value.
     */
    public String getRanNum() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(RAN_NUM, null);
    }

    /**
     * Only createLoginSession writes this key; the IMEI stored by saveLockScrenData goes under a
     * separate key.
     */
    public String getImei() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_IMEI, null);
    }


    /**
     * Writes any caller-chosen key into the same file, so a key equal to one of the constants
     * above, such as "IsRemember", overwrites that entry.
     */
    public void putBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * SharedPreferences throws ClassCastException if the key holds a non-boolean value, for
     * example one of the string entries stored above.
     */
    public boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defValue);
    }



    /**
     * Returns null until saveLockScrenData has run.
     */
    public String getNameLockOnline() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(NAME_LOCK_ONLINE, null);
    }



    public String getPhoneLockScreenOnline() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PHON_LOCK_SCREEN_ONLINE, null);
    }




    public String getShopOnline() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(SHOP_ONLINE, null);
    }

    /**
     * The five lock-screen values are applied together in one editor, and a null argument removes
     * that key.
     */
    public void saveLockScrenData(String nameLockOnline, String phoneLockScreenOnline, String imeiOnline, String shopOnline, String dealerQrOnline) {
        SharedPreferences.Editor editor = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(NAME_LOCK_ONLINE, nameLockOnline);
        editor.putString(PHON_LOCK_SCREEN_ONLINE, phoneLockScreenOnline);
        editor.putString(IMEI_ONLINE, imeiOnline);
        editor.putString(SHOP_ONLINE, shopOnline);
        editor.putString(DEALER_QR_ONLINE, dealerQrOnline);
        // As in createLoginSession, the remember flag goes through its own editor and is applied
        // before these entries.
        setRemember(true);
        editor.apply();
    }

}
