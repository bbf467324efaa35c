/*
 * Retrofit interface for the registration server. Both calls POST a RegisterUserRequest,
 * serialized to JSON by Gson. userRegister decodes the reply into a RegisterUserResponse, while
 * matchCustomer returns the raw body. Because these are suspend functions that return Response,
 * non-2xx replies arrive as a Response rather than as exceptions. Connection failures still throw.
 */
package com.calnenia.secureemi.utils.apiinterface

import com.calnenia.secureemi.Model.MainActivity.RegisterUserRequest
import com.calnenia.secureemi.Model.MainActivity.RegisterUserResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    /**
     * Paths are relative to the base URL. With a base of "/", the call goes to /userRegister.
     */
    @POST("userRegister")
    suspend fun userRegister(@Body data: RegisterUserRequest): Response<RegisterUserResponse>

    /** The body is the text "true" or "false". */
    @POST("matchCustomer")
    suspend fun matchCustomer(@Body data: RegisterUserRequest): Response<ResponseBody>

    companion object {
        /** Builds the service for the server at baseUrl, a setting of the caller's ending in "/". */
        fun create(baseUrl: String): ApiService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
