/*
 * Keeps a question entity in a fragment's arguments Bundle, keyed by the name of the property that
 * delegates to it, so the value lives in the arguments instead of a field. Both accessors create
 * an empty Bundle when none is set.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lanbetra.relationship.bean.ObEntity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EntityArgumentDelegate(private val fragment: Fragment) :
    ReadWriteProperty<Fragment, ObEntity.QuestionListEntity> {

    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: ObEntity.QuestionListEntity
    ) {
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        fragment.requireArguments().apply {
            val bundle = bundleOf(property.name to value)
            putAll(bundle)
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ObEntity.QuestionListEntity {
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        // A key that was never written gives null, and the cast then throws.
        return fragment.requireArguments()[property.name] as ObEntity.QuestionListEntity
    }
}
