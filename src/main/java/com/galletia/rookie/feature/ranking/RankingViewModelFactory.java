package com.galletia.rookie.feature.ranking;

import com.galletia.rookie.domain.ranking.RankingRepository;

import u9.c_2;

/**
 * Supplies RankingViewModel from a screen and a repository.
 */
public final class RankingViewModelFactory implements c_2<RankingViewModel> {

	private final xa.a_2<RankingScreen> screenProvider;

	private final xa.a_2<RankingRepository> repositoryProvider;

	public RankingViewModelFactory(xa.a_2<RankingScreen> screenProvider, xa.a_2<RankingRepository> repositoryProvider) {
		this.screenProvider = screenProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static RankingViewModelFactory create(xa.a_2<RankingScreen> screenProvider, xa.a_2<RankingRepository> repositoryProvider) {
		return new RankingViewModelFactory(screenProvider, repositoryProvider);
	}

	public static RankingViewModel newInstance(RankingScreen screen, RankingRepository repository) {
		// Screen comes first and repository second, the reverse of the season factories.
		return new RankingViewModel(screen, repository);
	}

	@Override
	public RankingViewModel get() {
		// Both providers are queried once per get call.
		return newInstance(screenProvider.get(), repositoryProvider.get());
	}
}
