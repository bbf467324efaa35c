/*
 * Robolectric tests that take ScreenReminderActivity through its full startup with setup and read
 * its three TextViews. With a saved session and a reminder_msg extra, the texts come from those
 * values. Without them, the layout's own text stays. setUp clears the SharedPrefManager singleton
 * and resets the default night mode, because both are process-wide state an earlier test could
 * leave behind.
 */
package com.calnenia.secureemi.ui.landingscreen

import android.content.Intent
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate

import com.calnenia.secureemi.R
import com.calnenia.secureemi.sharedprefrence.SharedPrefManager
import com.calnenia.secureemi.sharedprefrence.resetSharedPrefManager

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenReminderActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetSharedPrefManager()
        // The mode is reset to unspecified, so the MODE_NIGHT_NO assertion can only pass if the
        // activity sets it itself.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    /**
     * setup drives the activity through create, start and resume before it is returned.
     */
    private fun start(intent: Intent) =
        Robolectric.buildActivity(ScreenReminderActivity::class.java, intent).setup().get()

    private fun ScreenReminderActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun showsTheMessageAndTheSavedDealerInLightMode() {
        // The session is written before the activity starts, so it is already in the store when
        // the activity runs through setup.
        SharedPrefManager.getInstance(app).createLoginSession("7", "Asha", "9800000001", null, "D01",
            null, null, "City Mobiles", "9800000002", "N", "4821")

        val activity = start(Intent(app, ScreenReminderActivity::class.java)
            .putExtra("reminder_msg", "Your EMI is due tomorrow"))

        assertEquals("Your EMI is due tomorrow", activity.text(R.id.msgTitle))
        assertEquals("City Mobiles", activity.text(R.id.dealerName))
        assertEquals("9800000002", activity.text(R.id.dealerNumber))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun keepsTheLayoutTextWithoutASessionOrMessage() {
        val activity = start(Intent(app, ScreenReminderActivity::class.java))

        // With no reminder_msg extra, msgTitle is expected to be empty.
        assertEquals("", activity.text(R.id.msgTitle))
        assertEquals(app.getString(R.string.dealer_name), activity.text(R.id.dealerName))
        assertEquals(app.getString(R.string.dealer_number), activity.text(R.id.dealerNumber))
    }
}
