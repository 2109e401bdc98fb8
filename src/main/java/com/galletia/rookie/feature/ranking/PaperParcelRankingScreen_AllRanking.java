/*
 * Serializes a RankingScreen.AllRanking to and from an Android Parcel. It writes its single
 * RankingType through an enum adapter, and createFromParcel rebuilds the object from that one
 * value.
 */
package com.galletia.rookie.feature.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import com.galletia.rookie.model.RankingType;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

final class PaperParcelRankingScreen_AllRanking {
  static final TypeAdapter<RankingType> typeParceler = new EnumAdapter<>(RankingType.class);

  static final Parcelable.Creator<RankingScreen.AllRanking> CREATOR = new Parcelable.Creator<RankingScreen.AllRanking>() {
    @Override
    public RankingScreen.AllRanking createFromParcel(Parcel parcel) {
      RankingType type = typeParceler.readFromParcel(parcel);

      return new RankingScreen.AllRanking(type);
    }

    @Override
    public RankingScreen.AllRanking[] newArray(int size) {
      return new RankingScreen.AllRanking[size];
    }
  };

  static void writeToParcel(RankingScreen.AllRanking value, Parcel parcel, int flags) {
    // Must write exactly what createFromParcel reads, in the same order.
    typeParceler.writeToParcel(value.getType(), parcel, flags);
  }
}
