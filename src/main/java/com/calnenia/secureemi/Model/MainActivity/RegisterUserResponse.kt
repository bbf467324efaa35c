package com.calnenia.secureemi.Model.MainActivity

/**
 * What the server assigns at registration, which createLoginSession stores beside the customer's
 * own fields.
 */
data class RegisterUserResponse(
    val id: String?,
    val dealerName: String?,
    val dealerPhone: String?,
    val nfplFlag: String?,
    val ranNum: String?
)
