package com.calnenia.secureemi.Model.EmiInstallmentList

/**
 * One paid instalment. createdDate reads "yyyy-MM-dd'T'HH:mm:ss", with optional milliseconds.
 */
data class Installment(
    val remark: String?,
    val paymentMode: String?,
    val emiAmount: Double?,
    val createdDate: String?
)
