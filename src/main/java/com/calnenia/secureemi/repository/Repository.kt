/*
 * Wraps remote calls for user registration and customer matching in single-value flows whose
 * network work runs on the IO dispatcher. Registration goes through the inherited safeApiCall into
 * a NetworkResult, while matching reduces the raw response body to a yes-or-no answer.
 */
package com.calnenia.secureemi.repository

import com.calnenia.secureemi.Model.MainActivity.RegisterUserRequest
import com.calnenia.secureemi.Model.MainActivity.RegisterUserResponse
import com.calnenia.secureemi.utils.apiinterface.BaseApiResponse
import com.calnenia.secureemi.utils.apiinterface.NetworkResult
import com.calnenia.secureemi.utils.apiinterface.RemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class Repository @Inject constructor(private val remoteDataSource: RemoteDataSource) :
    BaseApiResponse() {


    /**
     * The flow is cold, so each collection sends the request again.
     */
    suspend fun userRegister(data: RegisterUserRequest): Flow<NetworkResult<RegisterUserResponse>> = flow {
        emit(safeApiCall {
            remoteDataSource.userRegister(data)
        })
    }.flowOn(Dispatchers.IO)




    suspend fun matchCustomer(data: RegisterUserRequest): Flow<Boolean> = flow {
        try {
            val response = remoteDataSource.matchCustomer(data)
            if (response.isSuccessful) {
                // A missing body gives null, which equals treats as not matching, while a body of
                // " TRUE " trims to TRUE and matches.
                val resultString = response.body()?.string()?.trim()
                emit(resultString.equals("true", ignoreCase = true))
            } else {
                emit(false)
            }
        } catch (e: Exception) {
            emit(false) // fallback in case of error
        }
    }.flowOn(Dispatchers.IO)

}
