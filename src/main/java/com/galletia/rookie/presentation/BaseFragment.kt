/*
 * Fragment base type with no members; ViewModelFragment extends it.
 */
package com.galletia.rookie.presentation

import androidx.fragment.app.Fragment

open class BaseFragment: Fragment()
