/*
 * Checks that the SPI ServiceLoader finds TestPkgDownloadProvider as the PkgDownloadProvider
 * implementation, and that the update host and API path join into one address. The provider
 * returns fixed token and city values and throws from getApplication, so the test shows that
 * loading it never calls that method.
 */
package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TestPkgDownloadProvider : PkgDownloadProvider {
    override fun getToken(): String? = "t"
    override fun getCityId(): String? = "1"
    override fun getXenv(): String = ""
    override fun getHttpAdapter(): IHttpAdapter? = null
    override fun getApplication(): Application = throw UnsupportedOperationException()
    override fun getLogger(): Logger = object : Logger {}
}

class PkgDownloadProviderTest {

    @Test
    fun providerIsFoundAndUpdateUrlJoins() {
        assertTrue(ServiceLoader.load(PkgDownloadProvider::class.java).get() is TestPkgDownloadProvider)
        // Plain concatenation of the two constants has to yield the complete update address.
        assertEquals("https://offline-pkg.example/pkgs/getUpdates", PkgConstant.UPDATE_HOST + PkgConstant.UPDATE_API_URL)
    }
}
