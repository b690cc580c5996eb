/*
 * A view model adding nothing to BaseViewModel, parameterized with Any.
 */
package com.lanbetra.relationship.activity.webview

import com.lanbetra.relationship.mvvm.BaseViewModel

class WebViewModel: BaseViewModel<Any>()
