package com.galletia.rookie.feature.ranking;

import u9.c_2;
import u9.f_2;

/**
 * Builds a SeasonRankingScreen from the module's screenOf for the fragment.
 */
public final class SeasonRankingScreenFactory implements c_2<SeasonRankingScreen> {

	private final SeasonRankingFragment.ScreenProvider module;

	private final xa.a_2<SeasonRankingFragment> fragmentProvider;

	public SeasonRankingScreenFactory(SeasonRankingFragment.ScreenProvider module, xa.a_2<SeasonRankingFragment> fragmentProvider) {
		this.module = module;
		this.fragmentProvider = fragmentProvider;
	}

	public static SeasonRankingScreenFactory create(SeasonRankingFragment.ScreenProvider module, xa.a_2<SeasonRankingFragment> fragmentProvider) {
		return new SeasonRankingScreenFactory(module, fragmentProvider);
	}

	public static SeasonRankingScreen proxyProvideSeasonRankingScreen(SeasonRankingFragment.ScreenProvider instance, SeasonRankingFragment fragment) {
		// The screenOf result goes through f_2.e before being returned.
		return f_2.e(instance.screenOf(fragment));
	}

	@Override
	public SeasonRankingScreen get() {
		// The fragment is fetched from its provider on each get call and then handed to the
		// module.
		return proxyProvideSeasonRankingScreen(module, fragmentProvider.get());
	}
}
