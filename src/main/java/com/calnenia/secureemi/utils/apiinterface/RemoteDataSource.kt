/*
 * Injectable pass-through that forwards each request unchanged to ApiService and returns its raw
 * Response. Status checks and exceptions are left to the caller.
 */
package com.calnenia.secureemi.utils.apiinterface

import com.calnenia.secureemi.Model.MainActivity.RegisterUserRequest

import javax.inject.Inject

class RemoteDataSource @Inject constructor(private val apiService: ApiService) {

    suspend fun userRegister(data: RegisterUserRequest) = apiService.userRegister(data)

    suspend fun matchCustomer(data: RegisterUserRequest) = apiService.matchCustomer(data)
}
