/*
 * Resolves a fragment of type T from fragmentProvider and asks the FragmentViewModelModule to turn
 * it into a ViewModelStoreOwner through asLifecycleOwner. Type parameter VM ties the module and
 * the fragment together, so a module built for one ViewModelFragment<VM> cannot be paired with a
 * fragment of another VM type. A null owner from the module makes the static provider throw.
 */
package com.galletia.rookie.di.module;

import androidx.lifecycle.ViewModelStoreOwner;

import com.galletia.rookie.presentation.ViewModelFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.viewmodel.BaseViewModel;

/**
 * Supplies a ViewModelStoreOwner for a ViewModelFragment. The module is held as an instance and reused for every
 * call.
 */
public final class FragmentViewModelStoreOwnerFactory<VM extends BaseViewModel, T extends ViewModelFragment<VM>> implements Factory<ViewModelStoreOwner> {
  /**
   * Module whose asLifecycleOwner performs the conversion; it is fixed at construction.
   */
  private final ViewModelModule.FragmentViewModelModule<VM, T> factory;

  private final Provider<T> fragmentProvider;

  public FragmentViewModelStoreOwnerFactory(ViewModelModule.FragmentViewModelModule<VM, T> factory,
      Provider<T> fragmentProvider) {
    this.factory = factory;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // The fragment is resolved anew on every call and is not kept.
    return provideViewModelStoreOwner(factory, fragmentProvider.get());
  }

  public static <VM extends BaseViewModel, T extends ViewModelFragment<VM>> FragmentViewModelStoreOwnerFactory<VM, T> create(
      ViewModelModule.FragmentViewModelModule<VM, T> factory, Provider<T> fragmentProvider) {
    return new FragmentViewModelStoreOwnerFactory<VM, T>(factory, fragmentProvider);
  }

  public static <VM extends BaseViewModel, T extends ViewModelFragment<VM>> ViewModelStoreOwner provideViewModelStoreOwner(
      ViewModelModule.FragmentViewModelModule<VM, T> factory, T fragment) {
    return Preconditions.checkNotNullFromProvides(factory.asLifecycleOwner(fragment));
  }
}
