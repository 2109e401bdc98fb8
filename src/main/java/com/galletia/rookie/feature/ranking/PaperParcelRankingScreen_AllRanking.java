package com.galletia.rookie.feature.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import com.galletia.rookie.model.RankingType;

/**
 * Parcel support for RankingScreen.AllRanking. Its only field, the ranking type, is written and
 * read through one parceler.
 */
final class PaperParcelRankingScreen_AllRanking {
  static final id.a_2<RankingType> typeParceler = new jd.a_2<>(RankingType.class);

  static final Parcelable.Creator<RankingScreen.AllRanking> CREATOR = new Parcelable.Creator<RankingScreen.AllRanking>() {
    @Override
    public RankingScreen.AllRanking createFromParcel(Parcel parcel) {
      RankingType type = typeParceler.b(parcel);

      return new RankingScreen.AllRanking(type);
    }

    @Override
    public RankingScreen.AllRanking[] newArray(int size) {
      return new RankingScreen.AllRanking[size];
    }
  };

  /**
   * Must write exactly what createFromParcel reads: one type value.
   */
  static void writeToParcel(RankingScreen.AllRanking value, Parcel parcel, int flags) {
    typeParceler.a(value.getType(), parcel, flags);
  }
}
