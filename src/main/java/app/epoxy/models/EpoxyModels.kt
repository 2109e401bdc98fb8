package app.epoxy.models

/**
 * The generated `_` names the screens use, pointed at the models that stand for them.
 */
typealias CommentPrecautionModel_ = CommentPrecautionModel
typealias FooterPagingProgressModel_ = FooterPagingProgressModel
typealias ViewerGarteZaItemModel_ = ViewerGarteZaItemModel
