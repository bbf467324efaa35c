package com.calnenia.secureemi.Model.MainActivity

/**
 * What the customer gives at registration, named as SharedPrefManager.createLoginSession names it.
 */
data class RegisterUserRequest(
    val name: String?,
    val phone: String?,
    val emailId: String?,
    val dealerCode: String?,
    val imei: String?
)
