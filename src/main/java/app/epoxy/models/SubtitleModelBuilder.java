package app.epoxy.models;

/**
 * Setters return the builder for chaining; setOpenedAt takes a plain String.
 */
public interface SubtitleModelBuilder {
    SubtitleModelBuilder setStringId(java.lang.CharSequence sequence);
    SubtitleModelBuilder setSpanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);
    SubtitleModelBuilder setOpenedAt(String openedAt);
}
