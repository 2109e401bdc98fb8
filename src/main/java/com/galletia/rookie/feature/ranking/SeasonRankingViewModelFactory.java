/*
 * Dagger factory that builds a new SeasonRankingViewModel on each get() call from a ranking
 * repository, the current SeasonRankingScreen and coroutine dispatchers. The providers are stored
 * at construction, and each is read once per call.
 */
package com.galletia.rookie.feature.ranking;

import coroutines.CoroutineDispatchers;
import com.galletia.rookie.domain.ranking.RankingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeasonRankingViewModelFactory implements Factory<SeasonRankingViewModel> {

	private final Provider<RankingRepository> repositoryProvider;

	private final Provider<SeasonRankingScreen> screenProvider;

	private final Provider<CoroutineDispatchers> dependencyProvider;

	public SeasonRankingViewModelFactory(Provider<RankingRepository> repositoryProvider, Provider<SeasonRankingScreen> screenProvider, Provider<CoroutineDispatchers> dependencyProvider) {
		this.repositoryProvider = repositoryProvider;
		this.screenProvider = screenProvider;
		this.dependencyProvider = dependencyProvider;
	}

	public static SeasonRankingViewModelFactory create(Provider<RankingRepository> repositoryProvider, Provider<SeasonRankingScreen> screenProvider, Provider<CoroutineDispatchers> dependencyProvider) {
		return new SeasonRankingViewModelFactory(repositoryProvider, screenProvider, dependencyProvider);
	}

	/**
	 * Static entry point for callers that already hold the values. The argument order is
	 * repository, screen, dispatchers, which differs from RankingViewModel's screen-first order.
	 */
	public static SeasonRankingViewModel newInstance(RankingRepository repository, SeasonRankingScreen screen, CoroutineDispatchers dependency) {
		return new SeasonRankingViewModel(repository, screen, dependency);
	}

	@Override
	public SeasonRankingViewModel get() {
		return newInstance(repositoryProvider.get(), screenProvider.get(), dependencyProvider.get());
	}
}
