/*
 * Declares the Dagger Android injector for ReportItemDialogFragment, with a nested Builder acting
 * as its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.report.ReportItemDialogFragment;

public abstract interface ReportItemDialogFragmentSubcomponent extends dagger.android.AndroidInjector<ReportItemDialogFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<ReportItemDialogFragment> {}
}
