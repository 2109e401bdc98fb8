/*
 * Dagger factory that builds a SeasonsViewModel from a ranking repository, coroutine dispatchers
 * and a list of seasons. The three providers are stored at construction. get() asks each provider
 * for a value on every call and passes the values, in that order, to newInstance, so every call
 * yields a new view model.
 */
package com.galletia.rookie.feature.ranking;

import coroutines.CoroutineDispatchers;
import com.galletia.rookie.domain.ranking.RankingRepository;
import com.galletia.rookie.domain.ranking.Season;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RankingPresenterFactory implements Factory<SeasonsViewModel> {

	private final Provider<RankingRepository> repositoryProvider;

	private final Provider<CoroutineDispatchers> dependencyProvider;

	private final Provider<List<Season>> seasonsProvider;

	public RankingPresenterFactory(Provider<RankingRepository> repositoryProvider, Provider<CoroutineDispatchers> dependencyProvider, Provider<List<Season>> seasonsProvider) {
		this.repositoryProvider = repositoryProvider;
		this.dependencyProvider = dependencyProvider;
		this.seasonsProvider = seasonsProvider;
	}

	public static RankingPresenterFactory create(Provider<RankingRepository> repositoryProvider, Provider<CoroutineDispatchers> dependencyProvider, Provider<List<Season>> seasonsProvider) {
		return new RankingPresenterFactory(repositoryProvider, dependencyProvider, seasonsProvider);
	}

	/**
	 * Static entry point that skips the providers, for callers that already hold the three values.
	 */
	public static SeasonsViewModel newInstance(RankingRepository repository, CoroutineDispatchers dependency, List<Season> seasons) {
		return new SeasonsViewModel(repository, dependency, seasons);
	}

	@Override
	public SeasonsViewModel get() {
		return newInstance(repositoryProvider.get(), dependencyProvider.get(), seasonsProvider.get());
	}
}
