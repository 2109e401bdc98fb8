/*
 * Builds the ranking page URL on the service root, anchored at its past-ranking fragment.
 */
package com.galletia.rookie.feature.ranking

import app.epoxy.models.RootUrl.rootUrl as ServiceRootUrl

val rankingUrl = ServiceRootUrl
  .buildUpon()
  .path("/ranking")
  .fragment("past-ranking")
  .build()
  .toString()
