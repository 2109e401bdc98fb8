package com.galletia.rookie

import androidkeystore.AndroidKeyStoreProvider
import com.galletia.rookie.network.ApiRootUrl
import stubserver.StubData
import stubserver.StubServer

/**
 * The application of the Robolectric tests (robolectric.properties): the app itself, on the
 * device's key store stand-in and the local backend.
 */
class TestApp : App() {

    override fun onCreate() {
        AndroidKeyStoreProvider.install()
        ApiRootUrl.value = stubServerUrl
        super.onCreate()
    }

    companion object {
        /**
         * One stub backend for all tests, started on first use; a new anonymous token gets fresh
         * per-user state on it.
         */
        val stubServerUrl: String by lazy { StubServer(stubData).start() }

        /** The stub backend's data, for tests that check what reached it. */
        val stubData: StubData by lazy { StubData.load() }
    }
}
