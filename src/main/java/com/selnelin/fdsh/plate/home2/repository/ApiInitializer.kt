/*
 * Supplies a function that builds the Home2Api service from the HttpClientManager instance each
 * time it is invoked.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.Home2Api

/**
 * Lazy initializer for [HomeRepository.api].
 */
internal object ApiInitializer : () -> Home2Api {
    /**
     * Nothing is cached here, so every invoke repeats createService.
     */
    override fun invoke(): Home2Api =
        HttpClientManager.getInstance().createService(Home2Api::class.java)
}
