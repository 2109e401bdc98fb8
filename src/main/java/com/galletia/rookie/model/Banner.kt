/*
 * A Realm-persisted banner with indexed type and order fields and two URL strings.
 */
package com.galletia.rookie.model

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.RealmClass

@RealmClass
open class Banner(type: String = "", order: Int = 0, imageUrl: String = "", url: String = ""): RealmObject() {
    @Index var type: String = ""
    @Index var order: Int = 0
    var imageUrl: String = ""
    var url: String = ""

    /**
     * Every parameter has a default, so Realm also gets the no-argument constructor it requires.
     */
    init {
        this.type = type
        this.order = order
        this.imageUrl = imageUrl
        this.url = url
    }
}
