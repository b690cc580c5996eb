package com.lanbetra.relationship.net

import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

class RxTransformersTest {

    private fun cacheThenNetwork(cache: Observable<String>, network: Observable<String>): List<String> =
        network.publish(RxTransformers.cacheThenNetwork<String>(cache))
            .test().awaitDone(5, TimeUnit.SECONDS).assertComplete().values()

    @Test
    fun cacheShowsFirstUnlessTheNetworkAnswersBeforeIt() {
        assertEquals(listOf("cached", "fresh"), cacheThenNetwork(
            Observable.just("cached"), Observable.just("fresh").delay(200, TimeUnit.MILLISECONDS)))
        // A late cache never overwrites the network's answer.
        assertEquals(listOf("fresh"), cacheThenNetwork(
            Observable.just("cached").delay(300, TimeUnit.MILLISECONDS),
            Observable.just("fresh").delay(20, TimeUnit.MILLISECONDS)))
    }
}
