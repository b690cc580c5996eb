/*
 * Checks RxTransformers.cacheThenNetwork, which puts a cached value ahead of the network's values.
 * Two PublishSubjects let each test decide which source emits first.
 */
package com.lanbetra.relationship.net

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Before
import org.junit.Test

class RxTransformersTest {

    private val cache = PublishSubject.create<String>()
    private val network = PublishSubject.create<String>()

    // The transformer subscribes on the io scheduler: run it in place, so the test decides which source answers first.
    @Before
    fun ioInPlace() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * publish hands the transformer a shared view of the network subject. test() subscribes before
     * anything is pushed, since a PublishSubject keeps nothing for late subscribers.
     */
    private fun shown() = network.publish(RxTransformers.cacheThenNetwork<String>(cache)).test()

    @Test
    fun cacheShowsFirstAndTheNetworkAfterIt() {
        val shown = shown()
        cache.onNext("cached")
        network.onNext("fresh")
        // Only the network completes; the cache subject never does, yet the result completes.
        network.onComplete()
        shown.assertValues("cached", "fresh").assertComplete()
    }

    @Test
    fun aCacheLaterThanTheNetworkIsDropped() {
        val shown = shown()
        network.onNext("fresh")
        cache.onNext("cached")
        network.onComplete()
        shown.assertValues("fresh").assertComplete()
    }
}
