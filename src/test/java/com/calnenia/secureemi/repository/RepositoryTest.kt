/*
 * Tests Repository end to end against a MockWebServer. A real ApiService and RemoteDataSource are
 * built on the server's root URL. Enqueued replies answer calls in the order they arrive. Each
 * Repository method returns a flow, which toList collects to assert exactly one emission per call.
 */
package com.calnenia.secureemi.repository

import com.calnenia.secureemi.Model.MainActivity.RegisterUserRequest
import com.calnenia.secureemi.Model.MainActivity.RegisterUserResponse
import com.calnenia.secureemi.utils.apiinterface.ApiService
import com.calnenia.secureemi.utils.apiinterface.NetworkResult
import com.calnenia.secureemi.utils.apiinterface.RemoteDataSource

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RepositoryTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh server and an
     * empty queue.
     */
    private val server = MockWebServer()
    private val request = RegisterUserRequest("Asha", "9800000001", "asha@example.com", "D01", "356938035643809")

    @After
    fun tearDown() = server.shutdown()

    /**
     * A new Repository is built on every call, but all of them share this server's reply queue.
     */
    private fun repository() = Repository(RemoteDataSource(ApiService.create(server.url("/").toString())))

    @Test
    fun userRegisterEmitsOneSuccessOrOneError() = runBlocking {
        // The first queued reply answers the first call and the 404 answers the second.
        server.enqueue(MockResponse().setBody(
            """{"id":"7","dealerName":"City Mobiles","dealerPhone":"9800000002","nfplFlag":"N","ranNum":"4821"}"""))
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"message":"Unknown dealer code"}"""))

        val success = repository().userRegister(request).toList().single()
        assertEquals(RegisterUserResponse("7", "City Mobiles", "9800000002", "N", "4821"),
            (success as NetworkResult.Success).data)
        // takeRequest returns recorded requests in arrival order, so this is the first, successful
        // call.
        val sent = server.takeRequest()
        assertEquals("/userRegister", sent.path)
        assertTrue(sent.body.readUtf8().contains("\"dealerCode\":\"D01\""))

        val error = repository().userRegister(request).toList().single()
        // The Error message has to carry the HTTP status code. This test accepts any wording
        // around the code.
        assertTrue(error.message, error is NetworkResult.Error && error.message!!.contains("404"))
    }

    @Test
    fun matchCustomerIsTrueOnlyForASuccessfulTrueBody() = runBlocking {
        // " TRUE\n" has to count as true, so the body is expected to be trimmed and compared
        // without case.
        server.enqueue(MockResponse().setBody(" TRUE\n"))
        server.enqueue(MockResponse().setBody("false"))
        // A 500 with the body "true" has to give false, so the status is checked before the body.
        server.enqueue(MockResponse().setResponseCode(500).setBody("true"))

        assertEquals(listOf(true), repository().matchCustomer(request).toList())
        assertEquals("/matchCustomer", server.takeRequest().path)
        assertEquals(listOf(false), repository().matchCustomer(request).toList())
        assertEquals(listOf(false), repository().matchCustomer(request).toList())

        val repository = repository()
        // Once the server is shut down the call cannot connect. The flow has to emit false, not
        // throw.
        server.shutdown()
        assertEquals(listOf(false), repository.matchCustomer(request).toList())
    }
}
