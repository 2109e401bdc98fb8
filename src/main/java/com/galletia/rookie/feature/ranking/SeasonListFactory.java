/*
 * Dagger factory that supplies the list of seasons by calling getSeasons on the
 * SeasonsFragmentFactory module with the fragment from the provider.
 */
package com.galletia.rookie.feature.ranking;

import com.galletia.rookie.domain.ranking.Season;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeasonListFactory implements Factory<List<Season>> {

	private final SeasonsFragment.SeasonsFragmentFactory module;

	private final Provider<SeasonsFragment> fragmentProvider;

	public SeasonListFactory(SeasonsFragment.SeasonsFragmentFactory module, Provider<SeasonsFragment> fragmentProvider) {
		this.module = module;
		this.fragmentProvider = fragmentProvider;
	}

	public static SeasonListFactory create(SeasonsFragment.SeasonsFragmentFactory module, Provider<SeasonsFragment> fragmentProvider) {
		return new SeasonListFactory(module, fragmentProvider);
	}

	/**
	 * Unlike the screen factories, this method returns the result without a null check.
	 */
	public static List<Season> proxyProvideSeasons(SeasonsFragment.SeasonsFragmentFactory instance, SeasonsFragment fragment) {
		return instance.getSeasons(fragment);
	}

	@Override
	public List<Season> get() {
		// Each call re-reads the fragment and asks the module again.
		return proxyProvideSeasons(module, fragmentProvider.get());
	}
}
