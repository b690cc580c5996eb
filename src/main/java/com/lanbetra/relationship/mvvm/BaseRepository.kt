/*
 * Empty open base class for repositories, declaring no members.
 */
package com.lanbetra.relationship.mvvm

open class BaseRepository {
}
