/*
 * Converts a Season to and from an Android Parcel: writeToParcel emits five fields in a fixed
 * order, and CREATOR reads them back in that same order to rebuild the object. Three strings go
 * through the shared string adapter and two Uris through uriAdapter.
 */
package com.galletia.rookie.domain.ranking;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelSeason {
  static final Parcelable.Creator<Season> CREATOR = new Parcelable.Creator<Season>() {
    @Override
    public Season createFromParcel(Parcel parcel) {
      // Reads must follow the exact sequence used in writeToParcel; swapping any two string reads
      // would put, for example, the text into the type field.
      String type = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String text = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Uri seriesCoverImageUrl = uriAdapter.readFromParcel(parcel);
      Uri seriesSpecialThumbnailUrl = uriAdapter.readFromParcel(parcel);
      return new Season(type, text, description, seriesCoverImageUrl, seriesSpecialThumbnailUrl);
    }

    @Override
    public Season[] newArray(int size) {
      return new Season[size];
    }
  };

  /**
   * Initialized after CREATOR, which works because CREATOR only touches uriAdapter inside
   * createFromParcel, not while the class is being initialized.
   */
  static final TypeAdapter<Uri> uriAdapter = new ParcelableAdapter<Uri>(null);

  static void writeToParcel(Season target, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getType(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getText(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDescription(), parcel, flags);
    uriAdapter.writeToParcel(target.getSeriesCoverImageUrl(), parcel, flags);
    uriAdapter.writeToParcel(target.getSeriesSpecialThumbnailUrl(), parcel, flags);
  }

}
