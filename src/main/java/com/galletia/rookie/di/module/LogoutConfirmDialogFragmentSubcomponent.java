/*
 * Declares the Dagger Android injector for LogoutConfirmDialogFragment, with a nested Builder
 * acting as its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.setting.LogoutConfirmDialogFragment;

public abstract interface LogoutConfirmDialogFragmentSubcomponent extends dagger.android.AndroidInjector<LogoutConfirmDialogFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<LogoutConfirmDialogFragment> {}
}
