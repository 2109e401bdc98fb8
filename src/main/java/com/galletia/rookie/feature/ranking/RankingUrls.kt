package com.galletia.rookie.feature.ranking

import config.ServiceRootUrl

/**
 * path() replaces any path on the service root; the result ends in /ranking#past-ranking.
 */
val rankingUrl = ServiceRootUrl
  .buildUpon()
  .path("/ranking")
  .fragment("past-ranking")
  .build()
  .toString()
