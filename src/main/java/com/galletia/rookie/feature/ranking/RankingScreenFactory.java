package com.galletia.rookie.feature.ranking;

import u9.c_2;
import u9.f_2;

/**
 * Builds a RankingScreen from the module's screenOf for the fragment.
 */
public final class RankingScreenFactory implements c_2<RankingScreen> {

	private final RankingFragment.ScreenArgs module;

	private final xa.a_2<RankingFragment> fragmentProvider;

	public RankingScreenFactory(RankingFragment.ScreenArgs module, xa.a_2<RankingFragment> fragmentProvider) {
		this.module = module;
		this.fragmentProvider = fragmentProvider;
	}

	public static RankingScreenFactory create(RankingFragment.ScreenArgs module, xa.a_2<RankingFragment> fragmentProvider) {
		return new RankingScreenFactory(module, fragmentProvider);
	}

	public static RankingScreen proxyProvideRankingScreen(RankingFragment.ScreenArgs instance, RankingFragment fragment) {
		// The screenOf result goes through f_2.e before being returned.
		return f_2.e(instance.screenOf(fragment));
	}

	@Override
	public RankingScreen get() {
		// The fragment is fetched from its provider on each get call.
		return proxyProvideRankingScreen(module, fragmentProvider.get());
	}
}
