/*
 * Wraps getViewModelClass on a ViewModelModule as a Factory<KClass<VM>>, the provider shape that
 * ViewModelFactory takes for its KClass argument.
 */
package com.galletia.rookie.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.reflect.KClass;
import app.viewmodel.BaseViewModel;

/**
 * Supplies a KClass<VM> taken from getViewModelClass. Nothing is cached here, so each get() queries
 * the module again.
 */
public final class ViewModelProviderFactory<VM extends BaseViewModel> implements Factory<KClass<VM>> {
  /**
   * The single module instance every get() queries; its VM type must match the KClass that callers
   * expect.
   */
  private final ViewModelModule<VM> factory;

  public ViewModelProviderFactory(ViewModelModule<VM> factory) {
    this.factory = factory;
  }

  @Override
  public KClass<VM> get() {
    return provideViewModelProvider(factory);
  }

  public static <VM extends BaseViewModel> ViewModelProviderFactory<VM> create(
      ViewModelModule<VM> factory) {
    return new ViewModelProviderFactory<VM>(factory);
  }

  public static <VM extends BaseViewModel> KClass<VM> provideViewModelProvider(
      ViewModelModule<VM> factory) {
    // A null class from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(factory.getViewModelClass());
  }
}
