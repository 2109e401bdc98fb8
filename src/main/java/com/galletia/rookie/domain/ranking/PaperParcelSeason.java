package com.galletia.rookie.domain.ranking;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import id.a_2;
import jd.b_2;
import jd.c_2;

final class PaperParcelSeason {
  static final Parcelable.Creator<Season> CREATOR = new Parcelable.Creator<Season>() {
    @Override
    public Season createFromParcel(Parcel parcel) {
      String type = c_2.x.b(parcel);
      String text = c_2.x.b(parcel);
      String description = c_2.x.b(parcel);
      Uri seriesCoverImageUrl = uriAdapter.b(parcel);
      Uri seriesSpecialThumbnailUrl = uriAdapter.b(parcel);
      return new Season(type, text, description, seriesCoverImageUrl, seriesSpecialThumbnailUrl);
    }

    @Override
    public Season[] newArray(int size) {
      return new Season[size];
    }
  };

  static final a_2<Uri> uriAdapter = new b_2<Uri>(null);

  /**
   * Keep this order in step with createFromParcel: type, text, description, cover URL, then
   * thumbnail URL.
   */
  static void writeToParcel(Season target, Parcel parcel, int flags) {
    c_2.x.a(target.getType(), parcel, flags);
    c_2.x.a(target.getText(), parcel, flags);
    c_2.x.a(target.getDescription(), parcel, flags);
    uriAdapter.a(target.getSeriesCoverImageUrl(), parcel, flags);
    uriAdapter.a(target.getSeriesSpecialThumbnailUrl(), parcel, flags);
  }

}
