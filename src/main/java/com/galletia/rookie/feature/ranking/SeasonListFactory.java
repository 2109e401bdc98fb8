package com.galletia.rookie.feature.ranking;

import com.galletia.rookie.domain.ranking.Season;

import java.util.List;

import u9.c_2;

/**
 * Supplies the season list taken from the module for the fragment.
 */
public final class SeasonListFactory implements c_2<List<Season>> {

	private final SeasonsFragment.SeasonsFragmentFactory module;

	private final xa.a_2<SeasonsFragment> fragmentProvider;

	public SeasonListFactory(SeasonsFragment.SeasonsFragmentFactory module, xa.a_2<SeasonsFragment> fragmentProvider) {
		this.module = module;
		this.fragmentProvider = fragmentProvider;
	}

	public static SeasonListFactory create(SeasonsFragment.SeasonsFragmentFactory module, xa.a_2<SeasonsFragment> fragmentProvider) {
		return new SeasonListFactory(module, fragmentProvider);
	}

	public static List<Season> proxyProvideSeasons(SeasonsFragment.SeasonsFragmentFactory instance, SeasonsFragment fragment) {
		// The list is whatever getSeasons returns for this fragment.
		return instance.getSeasons(fragment);
	}

	@Override
	public List<Season> get() {
		// The fragment is fetched from its provider on each get call.
		return proxyProvideSeasons(module, fragmentProvider.get());
	}
}
