package com.galletia.rookie.di.module;

import androidx.lifecycle.j0_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.property.Lazy;
import app.viewmodel.BaseViewModel;

/**
 * Supplies a VM by handing getViewModel2 a j0_2, a Lazy<VM> and a Provider<VM> that has not been
 * resolved.
 */
public final class ViewModelFactory<VM extends BaseViewModel> implements Factory<VM> {
  private final ViewModelModule<VM> factory;

  private final Provider<j0_2> storeOwnerProvider;

  /**
   * If getViewModel2 calls this provider, it must not lead back to this factory, or resolution
   * recurses without end.
   */
  private final Provider<VM> viewModelProvider;

  private final Provider<Lazy<VM>> providerProvider;

  public ViewModelFactory(ViewModelModule<VM> factory, Provider<j0_2> storeOwnerProvider,
      Provider<VM> viewModelProvider, Provider<Lazy<VM>> providerProvider) {
    this.factory = factory;
    this.storeOwnerProvider = storeOwnerProvider;
    this.viewModelProvider = viewModelProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public VM get() {
    // The j0_2 and the Lazy are resolved now. viewModelProvider is passed as is, so getViewModel2
    // decides whether a VM is built at all.
    return provideViewModel(factory, storeOwnerProvider.get(), viewModelProvider, providerProvider.get());
  }

  public static <VM extends BaseViewModel> ViewModelFactory<VM> create(ViewModelModule<VM> factory,
      Provider<j0_2> storeOwnerProvider, Provider<VM> viewModelProvider,
      Provider<Lazy<VM>> providerProvider) {
    return new ViewModelFactory<VM>(factory, storeOwnerProvider, viewModelProvider, providerProvider);
  }

  public static <VM extends BaseViewModel> VM provideViewModel(ViewModelModule<VM> factory,
      j0_2 storeOwner, Provider<VM> viewModelProvider, Lazy<VM> provider) {
    return Preconditions.checkNotNullFromProvides(factory.getViewModel2(storeOwner, viewModelProvider, provider));
  }
}
