package com.galletia.rookie.feature.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import com.galletia.rookie.model.RankingType;
import com.galletia.rookie.model.RequestRankingGroup;

/**
 * Parcel support for RankingScreen.SingleGroup, holding type and group.
 */
final class PaperParcelRankingScreen_SingleGroup {
  static final id.a_2<RankingType> typeParceler = new jd.a_2<>(RankingType.class);

  static final id.a_2<RequestRankingGroup> groupParceler = new jd.a_2<>(RequestRankingGroup.class
      );

  static final Parcelable.Creator<RankingScreen.SingleGroup> CREATOR = new Parcelable.Creator<RankingScreen.SingleGroup>() {
    @Override
    public RankingScreen.SingleGroup createFromParcel(Parcel parcel) {
      // Fields are read in write order, type then group. Reordering either side misaligns the
      // parcel.
      RankingType type = typeParceler.b(parcel);

      RequestRankingGroup group = groupParceler.b(parcel);

      return new RankingScreen.SingleGroup(type, group);
    }

    @Override
    public RankingScreen.SingleGroup[] newArray(int size) {
      return new RankingScreen.SingleGroup[size];
    }
  };

  static void writeToParcel(RankingScreen.SingleGroup value, Parcel parcel, int flags) {
    typeParceler.a(value.getType(), parcel, flags);

    // Group is written second; createFromParcel reads it second.
    groupParceler.a(value.getGroup(), parcel, flags);
  }
}
