package com.galletia.rookie.feature.ranking;

import com.galletia.rookie.domain.ranking.RankingRepository;

import u9.c_2;

/**
 * Supplies SeasonRankingViewModel from three providers.
 */
public final class SeasonRankingViewModelFactory implements c_2<SeasonRankingViewModel> {

	private final xa.a_2<RankingRepository> repositoryProvider;

	private final xa.a_2<SeasonRankingScreen> screenProvider;

	private final xa.a_2<u7.a_2> dependencyProvider;

	public SeasonRankingViewModelFactory(xa.a_2<RankingRepository> repositoryProvider, xa.a_2<SeasonRankingScreen> screenProvider, xa.a_2<u7.a_2> dependencyProvider) {
		this.repositoryProvider = repositoryProvider;
		this.screenProvider = screenProvider;
		this.dependencyProvider = dependencyProvider;
	}

	public static SeasonRankingViewModelFactory create(xa.a_2<RankingRepository> repositoryProvider, xa.a_2<SeasonRankingScreen> screenProvider, xa.a_2<u7.a_2> dependencyProvider) {
		return new SeasonRankingViewModelFactory(repositoryProvider, screenProvider, dependencyProvider);
	}

	public static SeasonRankingViewModel newInstance(RankingRepository repository, SeasonRankingScreen screen, u7.a_2 dependency) {
		// Argument order is repository, screen, dependency, matching the SeasonRankingViewModel
		// constructor.
		return new SeasonRankingViewModel(repository, screen, dependency);
	}

	@Override
	public SeasonRankingViewModel get() {
		// Each provider is queried once per get call, in constructor order.
		return newInstance(repositoryProvider.get(), screenProvider.get(), dependencyProvider.get());
	}
}
