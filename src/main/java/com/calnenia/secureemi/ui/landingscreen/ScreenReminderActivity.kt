/*
 * Shows a full-screen reminder in forced light mode, combining the message passed in the launching
 * intent under reminder_msg with dealer contact details read from SavePref.
 */
package com.calnenia.secureemi.ui.landingscreen

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.calnenia.secureemi.databinding.ActivityScreenReminderBinding
import com.calnenia.secureemi.utils.Preferences
import com.calnenia.secureemi.utils.SavePref

import javax.inject.Inject

class ScreenReminderActivity : AppCompatActivity() {

    private lateinit var binding: ActivityScreenReminderBinding

    @Inject
    lateinit var preferences: Preferences
    var savePref : SavePref ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the layout is inflated, so this screen uses the non-night theme whatever
        // the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
         binding = ActivityScreenReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)

         savePref = SavePref(this)
        preferences = Preferences(this)

        // A missing extra yields null, which leaves the title empty.
        val reminderMessage = intent.getStringExtra("reminder_msg")
        binding.msgTitle.text = reminderMessage

        // Null values keep whatever text the layout defines.
        if(savePref?.dealerName != null) {
            binding.dealerName.text = savePref?.dealerName
        }
        if(savePref?.dealerNumber != null) {
            binding.dealerNumber.text = savePref?.dealerNumber
        }

    }


}
