/*
 * Serializes a SeasonRankingScreen.Specified to and from a Parcel by passing its Season through a
 * Parcelable adapter. createFromParcel reads the Season back and wraps it in a new Specified.
 */
package com.galletia.rookie.feature.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import com.galletia.rookie.domain.ranking.Season;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.TypeAdapter;

final class PaperParcelSeasonRankingScreen_Specified {
  static final TypeAdapter<Season> seasonParceler = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<SeasonRankingScreen.Specified> CREATOR = new Parcelable.Creator<SeasonRankingScreen.Specified>() {
    @Override
    public SeasonRankingScreen.Specified createFromParcel(Parcel parcel) {
      Season type = seasonParceler.readFromParcel(parcel);

      return new SeasonRankingScreen.Specified(type);
    }

    @Override
    public SeasonRankingScreen.Specified[] newArray(int size) {
      return new SeasonRankingScreen.Specified[size];
    }
  };

  static void writeToParcel(SeasonRankingScreen.Specified value, Parcel parcel, int flags) {
    // Writes only the season, the one value createFromParcel reads back.
    seasonParceler.writeToParcel(value.getSeason(), parcel, flags);
  }
}
