package com.galletia.rookie.feature.episodeViewer

/**
 * The generated `_` names the viewer uses, pointed at the page models that stand for them.
 */
typealias LargePageImageViewModel_ = LargePageImageViewModel
typealias SmallPageImageViewModel_ = SmallPageImageViewModel
typealias SpreadLargePageImageViewModel_ = SpreadLargePageImageViewModel
typealias SpreadSmallPageImageViewModel_ = SpreadSmallPageImageViewModel
