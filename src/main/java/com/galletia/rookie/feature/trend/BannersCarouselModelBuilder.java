/*
 * Declares the chainable configuration calls for a banner carousel model; each returns the builder
 * so calls can be chained, and BannersCarouselModel implements them.
 */
package com.galletia.rookie.feature.trend;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} builder interface.
 */
@SuppressWarnings("unchecked")
public interface BannersCarouselModelBuilder {
    BannersCarouselModelBuilder id(CharSequence id);

    BannersCarouselModelBuilder onBind(OnModelBoundListener<BannersCarouselModel, BannersCarousel> onModelBoundListener);

    BannersCarouselModelBuilder onUnbind(OnModelUnboundListener<BannersCarouselModel, BannersCarousel> onModelUnboundListener);

    /**
     * In BannersCarouselModel this drops any other padding source already set.
     */
    BannersCarouselModelBuilder paddingDp(int paddingDp);

    BannersCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);
}
