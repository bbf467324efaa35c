/*
 * Success sets only data and Error sets only message, so the other property is always null.
 */
package com.calnenia.secureemi.utils.apiinterface

/**
 * The outcome of one API call: Success with the response body, or Error with a message.
 */
sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {

    class Success<T>(data: T) : NetworkResult<T>(data)

    class Error<T>(message: String) : NetworkResult<T>(message = message)
}
