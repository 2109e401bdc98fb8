/*
 * Realm-stored page image: URL template, pixel width and height, and a style string.
 */
package com.galletia.rookie.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class PageImage(
    var urlTemplate: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var style: String = ""
) : RealmObject()
