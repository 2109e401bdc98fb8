/*
 * Maps model names ending in _ onto the classes that take their place, so code written against
 * those names builds with these models. An alias adds no type: each name means the class on its
 * right wherever it appears.
 */
package models

/**
 * The generated `_` names the screens use, pointed at the models that stand for them.
 */
typealias BookmarkItemModel_ = app.epoxy.models.BookmarkItemModel
typealias CommentPrecautionModel_ = app.epoxy.models.CommentPrecautionModel
typealias EpisodeCommentHeaderModel_ = app.epoxy.models.GarteZaHeaderModel
typealias FavoriteButtonEpoxyModel_ = app.epoxy.models.FavoriteButtonEpoxyModel
typealias ItemCommentModel_ = app.epoxy.models.ItemCommentModel
typealias ItemSeriesModel_ = app.epoxy.models.ItemViewerPageSeriesLinkBindingModel
typealias ItemViewerEpisodeCommentReadMoreModel_ = app.epoxy.models.ItemViewerGarteZaReadMoreModel
typealias ItemViewerPageOpenedAtModel_ = app.epoxy.models.ItemViewerPageOpenedAtModel
typealias ViewerAdBindingModel_ = app.epoxy.models.ViewerAdBindingModel
typealias ViewerEpisodeCommentItemModel_ = app.epoxy.models.ViewerGarteZaItemModel
typealias ViewerPageAuthorBindingModel_ = app.epoxy.models.ViewerPageAuthorBindingModel
typealias ItemSeriesAuthorProfileModel = app.epoxy.models.ItemSeriesAuthorProfileBindingModel
/**
 * Points at the data binding model for a season row, which sits in this same package.
 */
typealias SeasonItemModel_ = SeasonItemModel
