/*
 * Robolectric tests that write through SharedPrefManager's setters and read back through its
 * getters, after first checking what an empty store returns. resetSharedPrefManager clears the
 * private static mInstance by reflection. The next getInstance then builds a new manager on the
 * current test's application. Other test classes call the same helper.
 */
package com.calnenia.secureemi.sharedprefrence

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Drops the instance that an earlier test in this sandbox left, so the next getInstance takes this test's context. */
fun resetSharedPrefManager() =
    SharedPrefManager::class.java.getDeclaredField("mInstance").run { isAccessible = true; set(null, null) }

@RunWith(RobolectricTestRunner::class)
class SharedPrefManagerTest {

    private lateinit var prefs: SharedPrefManager

    @Before
    fun setUp() {
        // The reset has to run before getInstance, or prefs would be the instance left by an
        // earlier test.
        resetSharedPrefManager()
        prefs = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication())
    }

    @Test
    fun loginSessionIsReadBackAfterItsDefaults() {
        assertNull(prefs.userId)
        assertNull(prefs.dealerName)
        // An empty store reads nfplFlag as "N" and isRemember as false, while string fields such
        // as userId read as null.
        assertEquals("N", prefs.nfplFlag)
        assertFalse(prefs.isRemember)

        // Arguments are positional. The 1st is the user id, 8th the dealer name, 9th the dealer
        // phone, 10th nfplFlag and 11th ranNum. The 7th, "356938035643809", comes back as imei.
        prefs.createLoginSession("7", "Asha", "9800000001", "asha@example.com", "D01", "K9",
            "356938035643809", "City Mobiles", "9800000002", "Y", "4821")

        assertEquals("7", prefs.userId)
        assertEquals("City Mobiles", prefs.dealerName)
        assertEquals("9800000002", prefs.dealerphone)
        assertEquals("Y", prefs.nfplFlag)
        assertEquals("356938035643809", prefs.imei)
        assertEquals("4821", prefs.ranNum)
        // createLoginSession also sets isRemember to true, although no argument carries it.
        assertTrue(prefs.isRemember)
    }

    @Test
    fun deviceControlStateIsReadBackAfterItsDefaults() {
        assertNull(prefs.deviceToken)
        // An empty store reads deviceLockStatus as "Q" and uninstallStatus as "N", so defaults
        // differ from key to key.
        assertEquals("Q", prefs.deviceLockStatus)
        assertNull(prefs.requestLockStatus)
        assertEquals("N", prefs.uninstallStatus)
        assertFalse(prefs.isMyAppLauncher)

        // saveDeviceToken reports the save with a Boolean, which is true here.
        assertTrue(prefs.saveDeviceToken("token-1"))
        prefs.saveDeviceLockStatus("L")
        prefs.saveRequestLockStatus("Y")
        prefs.saveUninstallStatus("Y")
        prefs.saveIsMyappLauncher(true)

        assertEquals("token-1", prefs.deviceToken)
        assertEquals("L", prefs.deviceLockStatus)
        assertEquals("Y", prefs.requestLockStatus)
        assertEquals("Y", prefs.uninstallStatus)
        assertTrue(prefs.isMyAppLauncher)
    }

    @Test
    fun flagsAreReadBackAndAGenericKeyReplacesANamedOne() {
        assertNull(prefs.setupCompleted)
        assertFalse(prefs.isFcmSubscribed)
        assertFalse(prefs.isBatteryPwrUsgStartChecked)
        // A key that was never written returns the default given to getBoolean.
        assertTrue(prefs.getBoolean("custom", true))

        prefs.saveSetupCompleted("Y")
        prefs.setFcmSubscribed(true)
        prefs.setBatteryPwrUsgChecked(true)
        prefs.putBoolean("custom", false)
        // ranNum starts as "1111" here and is then replaced by "2222", showing that
        // saveRandomNumber writes the same key.
        prefs.createLoginSession("7", null, null, null, null, null, null, null, null, null, "1111")
        prefs.saveRandomNumber("2222")
        // The generic putBoolean on "IsRemember" overrides the true that createLoginSession
        // stored, so the named getter and the generic setter share that key.
        prefs.putBoolean("IsRemember", false)

        assertEquals("Y", prefs.setupCompleted)
        assertTrue(prefs.isFcmSubscribed)
        assertTrue(prefs.isBatteryPwrUsgStartChecked)
        assertFalse(prefs.getBoolean("custom", true))
        assertEquals("2222", prefs.ranNum)
        assertFalse(prefs.isRemember)
    }

    @Test
    fun lockScreenDataIsReadBackAndSetsRemember() {
        assertNull(prefs.nameLockOnline)

        // Besides its five fields, saveLockScrenData also sets isRemember to true.
        prefs.saveLockScrenData("Asha", "9800000001", "356938035643809", "City Mobiles", "qr-data")

        assertEquals("Asha", prefs.nameLockOnline)
        assertEquals("9800000001", prefs.phoneLockScreenOnline)
        assertEquals("City Mobiles", prefs.shopOnline)
        assertTrue(prefs.isRemember)
    }
}
