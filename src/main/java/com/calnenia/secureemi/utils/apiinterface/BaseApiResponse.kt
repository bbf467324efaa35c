/*
 * Base class for wrappers around API calls. safeApiCall runs one suspend Retrofit call and turns
 * every outcome into a NetworkResult, so callers deal with one type instead of status codes and
 * exceptions.
 */
package com.calnenia.secureemi.utils.apiinterface

import retrofit2.Response

abstract class BaseApiResponse {

    /**
     * Success with the body of a successful response. Error with the HTTP code and message when
     * the response is unsuccessful or has no body, and with the exception's message when the call
     * throws.
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): NetworkResult<T> {
        try {
            val response = apiCall()
            val body = response.body()
            // A 2xx reply with no body, such as a 204, falls through to Error as well.
            if (response.isSuccessful && body != null) {
                return NetworkResult.Success(body)
            }
            // For example, code 404 gives a message that starts with "Api call failed 404 ",
            // followed by the reply's status message.
            return error("${response.code()} ${response.message()}")
        } catch (e: Exception) {
            return error(e.message ?: e.toString())
        }
    }

    private fun <T> error(errorMessage: String): NetworkResult<T> =
        NetworkResult.Error("Api call failed $errorMessage")
}
