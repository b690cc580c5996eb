/*
 * Open ViewModel subclass that adds nothing to BaseViewModel with Any state.
 */
package com.lanbetra.relationship.mvvm

open class CountryViewModel : BaseViewModel<Any>()
