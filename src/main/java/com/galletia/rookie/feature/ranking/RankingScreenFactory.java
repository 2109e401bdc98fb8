/*
 * Dagger factory that supplies the RankingScreen by asking the ScreenArgs module for the screen of
 * the fragment it gets from the provider.
 */
package com.galletia.rookie.feature.ranking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankingScreenFactory implements Factory<RankingScreen> {

	private final RankingFragment.ScreenArgs module;

	private final Provider<RankingFragment> fragmentProvider;

	public RankingScreenFactory(RankingFragment.ScreenArgs module, Provider<RankingFragment> fragmentProvider) {
		this.module = module;
		this.fragmentProvider = fragmentProvider;
	}

	public static RankingScreenFactory create(RankingFragment.ScreenArgs module, Provider<RankingFragment> fragmentProvider) {
		return new RankingScreenFactory(module, fragmentProvider);
	}

	/**
	 * checkNotNullFromProvides throws if screenOf returns null, so get() never hands out a null
	 * screen.
	 */
	public static RankingScreen proxyProvideRankingScreen(RankingFragment.ScreenArgs instance, RankingFragment fragment) {
		// The screenOf result goes through Preconditions.e before being returned.
		return Preconditions.checkNotNullFromProvides(instance.screenOf(fragment));
	}

	@Override
	public RankingScreen get() {
		// The fragment is fetched from its provider on each call.
		return proxyProvideRankingScreen(module, fragmentProvider.get());
	}
}
