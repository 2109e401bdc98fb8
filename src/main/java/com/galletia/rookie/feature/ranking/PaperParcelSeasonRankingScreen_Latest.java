/*
 * Lets the singleton SeasonRankingScreen.Latest travel through a Parcel: nothing is written, and
 * reading always returns the shared INSTANCE rather than a new object.
 */
package com.galletia.rookie.feature.ranking;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelSeasonRankingScreen_Latest {
  static final Parcelable.Creator<SeasonRankingScreen.Latest> CREATOR = new Parcelable.Creator<SeasonRankingScreen.Latest>() {
    @Override
    public SeasonRankingScreen.Latest createFromParcel(Parcel parcel) {
      SeasonRankingScreen.Latest value = SeasonRankingScreen.Latest.INSTANCE;

      return value;
    }

    @Override
    public SeasonRankingScreen.Latest[] newArray(int size) {
      return new SeasonRankingScreen.Latest[size];
    }
  };

  /**
   * Writes nothing, which matches createFromParcel reading nothing.
   */
  static void writeToParcel(SeasonRankingScreen.Latest value, Parcel parcel, int flags) {
  }
}
