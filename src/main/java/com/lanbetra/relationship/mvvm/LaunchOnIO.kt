package com.lanbetra.relationship.mvvm

import kotlinx.coroutines.CoroutineScope

//协程在IO中运算
internal fun launchOnIO(block: suspend CoroutineScope.() -> Unit) =block
