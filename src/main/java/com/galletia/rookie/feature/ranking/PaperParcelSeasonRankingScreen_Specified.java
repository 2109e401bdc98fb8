package com.galletia.rookie.feature.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import com.galletia.rookie.domain.ranking.Season;

import jd.b_2;

/**
 * Parcel support for SeasonRankingScreen.Specified, whose only field is its season.
 */
final class PaperParcelSeasonRankingScreen_Specified {
  static final id.a_2<Season> seasonParceler = new b_2<>(null);

  static final Parcelable.Creator<SeasonRankingScreen.Specified> CREATOR = new Parcelable.Creator<SeasonRankingScreen.Specified>() {
    @Override
    public SeasonRankingScreen.Specified createFromParcel(Parcel parcel) {
      // Reads the single season value written by writeToParcel and passes it to the constructor.
      Season type = seasonParceler.b(parcel);

      return new SeasonRankingScreen.Specified(type);
    }

    @Override
    public SeasonRankingScreen.Specified[] newArray(int size) {
      return new SeasonRankingScreen.Specified[size];
    }
  };

  static void writeToParcel(SeasonRankingScreen.Specified value, Parcel parcel, int flags) {
    // Writes only the season; any field added to Specified must be added here and in
    // createFromParcel in the same order.
    seasonParceler.a(value.getSeason(), parcel, flags);
  }
}
