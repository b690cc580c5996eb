/*
 * Stores a question entity in a fragment's arguments Bundle, keyed by the property name, so it can
 * be set before the fragment is attached and read back later. Both accessors create the Bundle
 * first if it is missing.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lanbetra.relationship.bean.ObEntity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Keeps the value in the fragment's arguments, keyed by the property name.
class ArgumentProperty(
    private val fragment: Fragment
) : ReadWriteProperty<Fragment, ObEntity.QuestionListEntity> {
    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: ObEntity.QuestionListEntity
    ) {
        // Reads and writes go to the fragment passed to the constructor, not to thisRef.
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        fragment.requireArguments().putAll(bundleOf(property.name to value))
    }

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): ObEntity.QuestionListEntity {
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        // Reading before any value was set finds no entry, so the cast to a non-null type throws.
        return fragment.requireArguments()[property.name] as ObEntity.QuestionListEntity
    }
}
