/*
 * An injectable class that takes a Context and keeps no state or members.
 */
package com.calnenia.secureemi.utils

import android.content.Context

import javax.inject.Inject

class Preferences @Inject constructor(context: Context)
