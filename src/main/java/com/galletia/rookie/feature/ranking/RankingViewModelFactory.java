/*
 * Dagger factory that creates a new RankingViewModel on each get() call from the current
 * RankingScreen and RankingRepository providers; newInstance does the same from values the caller
 * already holds.
 */
package com.galletia.rookie.feature.ranking;

import com.galletia.rookie.domain.ranking.RankingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RankingViewModelFactory implements Factory<RankingViewModel> {

	private final Provider<RankingScreen> screenProvider;

	private final Provider<RankingRepository> repositoryProvider;

	public RankingViewModelFactory(Provider<RankingScreen> screenProvider, Provider<RankingRepository> repositoryProvider) {
		this.screenProvider = screenProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static RankingViewModelFactory create(Provider<RankingScreen> screenProvider, Provider<RankingRepository> repositoryProvider) {
		return new RankingViewModelFactory(screenProvider, repositoryProvider);
	}

	public static RankingViewModel newInstance(RankingScreen screen, RankingRepository repository) {
		return new RankingViewModel(screen, repository);
	}

	@Override
	public RankingViewModel get() {
		// Arguments go screen first and repository second, matching the RankingViewModel
		// constructor.
		return newInstance(screenProvider.get(), repositoryProvider.get());
	}
}
