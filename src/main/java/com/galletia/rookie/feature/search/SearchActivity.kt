/*
 * Hosts a SearchFragment for the query it was started with and titles the screen with that query.
 */
package com.galletia.rookie.feature.search

import android.os.Bundle
import com.f2prateek.dart.Dart
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity

class SearchActivity : BaseActivity() {

  lateinit var query: String

  override fun onCreate(savedInstanceState: Bundle?) {
    // Reads query from the launch Intent before anything uses it; a missing query throws
    // IllegalStateException.
    Dart.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_search)
    title = getString(R.string.search_result, query)
    // Adds the fragment only on first creation; after recreation the restored fragment is kept, so
    // no second copy is added.
    if (supportFragmentManager.findFragmentById(R.id.container) == null) {
      supportFragmentManager
          .beginTransaction()
          .replace(R.id.container, SearchFragment().apply {
            arguments = Henson.with(this@SearchActivity)
                .gotoSearchFragment()
                .query(this@SearchActivity.query)
                .build()
                .extras
          })
          .commit()
    }
  }
}
