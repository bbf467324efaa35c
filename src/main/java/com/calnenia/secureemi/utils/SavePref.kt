/*
 * Every property read goes back to SharedPrefManager's shared instance. A createLoginSession that
 * runs after this object is built is therefore seen without creating a new SavePref.
 */
package com.calnenia.secureemi.utils

import android.content.Context

import com.calnenia.secureemi.sharedprefrence.SharedPrefManager

/**
 * The dealer saved with the login session, read from SharedPrefManager's store. Null until
 * createLoginSession has stored one.
 */
class SavePref(context: Context) {

    private val sharedPrefManager = SharedPrefManager.getInstance(context.applicationContext)

    val dealerName: String?
        get() = sharedPrefManager.dealerName

    val dealerNumber: String?
        get() = sharedPrefManager.dealerphone
}
