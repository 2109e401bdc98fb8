package com.galletia.rookie.feature.episodeViewer

import app.viewmodel2.EpisodeViewerViewModel
import app.viewmodel2.GarteZaViewModel

/* The view model's properties in the getter form the viewer's model building calls them by. */

fun EpisodeViewerViewModel.getOpenedAtText(): String = openedAtText

fun EpisodeViewerViewModel.getFavoriteCountText(): String = favoriteCountText

fun EpisodeViewerViewModel.getAfterword(): String = afterword

fun EpisodeViewerViewModel.getCommentCountText(): String = commentCountText

fun EpisodeViewerViewModel.getCommentViewModels(): List<GarteZaViewModel> = commentViewModels
