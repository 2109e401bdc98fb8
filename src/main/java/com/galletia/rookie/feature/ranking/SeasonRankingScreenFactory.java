/*
 * Dagger factory that supplies the SeasonRankingScreen by asking the ScreenProvider module for the
 * screen of the fragment taken from the provider on each get() call.
 */
package com.galletia.rookie.feature.ranking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeasonRankingScreenFactory implements Factory<SeasonRankingScreen> {

	private final SeasonRankingFragment.ScreenProvider module;

	private final Provider<SeasonRankingFragment> fragmentProvider;

	public SeasonRankingScreenFactory(SeasonRankingFragment.ScreenProvider module, Provider<SeasonRankingFragment> fragmentProvider) {
		this.module = module;
		this.fragmentProvider = fragmentProvider;
	}

	public static SeasonRankingScreenFactory create(SeasonRankingFragment.ScreenProvider module, Provider<SeasonRankingFragment> fragmentProvider) {
		return new SeasonRankingScreenFactory(module, fragmentProvider);
	}

	/**
	 * checkNotNullFromProvides throws when screenOf returns null, so callers of this method and of
	 * get() never receive a null screen.
	 */
	public static SeasonRankingScreen proxyProvideSeasonRankingScreen(SeasonRankingFragment.ScreenProvider instance, SeasonRankingFragment fragment) {
		// The screenOf result goes through Preconditions.e before being returned.
		return Preconditions.checkNotNullFromProvides(instance.screenOf(fragment));
	}

	@Override
	public SeasonRankingScreen get() {
		return proxyProvideSeasonRankingScreen(module, fragmentProvider.get());
	}
}
