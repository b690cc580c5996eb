package com.lanbetra.relationship.mvvm

import kotlinx.coroutines.CoroutineScope

//协程在UI

internal suspend fun CoroutineScope.launchOnUI(block: suspend CoroutineScope.() -> Unit) = block()
