package com.galletia.rookie.di.module;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.reflect.KClass;
import app.viewmodel.BaseViewModel;

/**
 * Supplies a VM by handing getViewModel a ViewModelStoreOwner, a KClass<VM> and a Provider<VM> that has not been
 * resolved.
 */
public final class ViewModelFactory<VM extends BaseViewModel> implements Factory<VM> {
  private final ViewModelModule<VM> factory;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  /**
   * If getViewModel calls this provider, it must not lead back to this factory, or resolution
   * recurses without end.
   */
  private final Provider<VM> viewModelProvider;

  private final Provider<KClass<VM>> providerProvider;

  public ViewModelFactory(ViewModelModule<VM> factory, Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<VM> viewModelProvider, Provider<KClass<VM>> providerProvider) {
    this.factory = factory;
    this.storeOwnerProvider = storeOwnerProvider;
    this.viewModelProvider = viewModelProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public VM get() {
    // The ViewModelStoreOwner and the KClass are resolved now. viewModelProvider is passed as is, so getViewModel
    // decides whether a VM is built at all.
    return provideViewModel(factory, storeOwnerProvider.get(), viewModelProvider, providerProvider.get());
  }

  public static <VM extends BaseViewModel> ViewModelFactory<VM> create(ViewModelModule<VM> factory,
      Provider<ViewModelStoreOwner> storeOwnerProvider, Provider<VM> viewModelProvider,
      Provider<KClass<VM>> providerProvider) {
    return new ViewModelFactory<VM>(factory, storeOwnerProvider, viewModelProvider, providerProvider);
  }

  public static <VM extends BaseViewModel> VM provideViewModel(ViewModelModule<VM> factory,
      ViewModelStoreOwner storeOwner, Provider<VM> viewModelProvider, KClass<VM> provider) {
    return Preconditions.checkNotNullFromProvides(factory.getViewModel(storeOwner, viewModelProvider, provider));
  }
}
