package com.galletia.rookie.feature.ranking;

import com.galletia.rookie.domain.ranking.RankingRepository;
import com.galletia.rookie.domain.ranking.Season;

import java.util.List;

import u9.c_2;

/**
 * Despite its name, this factory produces a SeasonsViewModel.
 */
public final class RankingPresenterFactory implements c_2<SeasonsViewModel> {

	private final xa.a_2<RankingRepository> repositoryProvider;

	private final xa.a_2<u7.a_2> dependencyProvider;

	private final xa.a_2<List<Season>> seasonsProvider;

	public RankingPresenterFactory(xa.a_2<RankingRepository> repositoryProvider, xa.a_2<u7.a_2> dependencyProvider, xa.a_2<List<Season>> seasonsProvider) {
		this.repositoryProvider = repositoryProvider;
		this.dependencyProvider = dependencyProvider;
		this.seasonsProvider = seasonsProvider;
	}

	public static RankingPresenterFactory create(xa.a_2<RankingRepository> repositoryProvider, xa.a_2<u7.a_2> dependencyProvider, xa.a_2<List<Season>> seasonsProvider) {
		return new RankingPresenterFactory(repositoryProvider, dependencyProvider, seasonsProvider);
	}

	public static SeasonsViewModel newInstance(RankingRepository repository, u7.a_2 dependency, List<Season> seasons) {
		// Argument order is repository, dependency, seasons, which differs from
		// SeasonRankingViewModel's repository, screen, dependency.
		return new SeasonsViewModel(repository, dependency, seasons);
	}

	@Override
	public SeasonsViewModel get() {
		// Each provider is queried once per get call, in constructor order.
		return newInstance(repositoryProvider.get(), dependencyProvider.get(), seasonsProvider.get());
	}
}
