package global

import com.galletia.rookie.App

/**
 * The running Application, for code that Android or Tag Manager instantiates outside the graph.
 * Set at start by AppInitializer.init.
 */
lateinit var singletonApp: App

/**
 * Tag Manager keys that are not banner entries.
 */
val reservedTagKeys: Set<String> = setOf("bannerType")

/**
 * A banner entry key: url_<order> or imageUrl_<order>.
 */
val bannerKeyRegex: Regex = Regex("(url|imageUrl)_\\d+")

/**
 * An http(s) URL.
 */
val urlRegex: Regex = Regex("https?://\\S+")
