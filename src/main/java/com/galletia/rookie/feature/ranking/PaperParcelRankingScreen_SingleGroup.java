/*
 * Serializes a RankingScreen.SingleGroup to and from a Parcel as two enum values, the RankingType
 * followed by the RequestRankingGroup, each through its own enum adapter.
 */
package com.galletia.rookie.feature.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import com.galletia.rookie.model.RankingType;
import com.galletia.rookie.model.RequestRankingGroup;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

final class PaperParcelRankingScreen_SingleGroup {
  static final TypeAdapter<RankingType> typeParceler = new EnumAdapter<>(RankingType.class);

  static final TypeAdapter<RequestRankingGroup> groupParceler = new EnumAdapter<>(RequestRankingGroup.class
      );

  static final Parcelable.Creator<RankingScreen.SingleGroup> CREATOR = new Parcelable.Creator<RankingScreen.SingleGroup>() {
    @Override
    public RankingScreen.SingleGroup createFromParcel(Parcel parcel) {
      RankingType type = typeParceler.readFromParcel(parcel);

      // Read second because writeToParcel writes the group after the type; swapping either order
      // would hand each adapter the other field's data.
      RequestRankingGroup group = groupParceler.readFromParcel(parcel);

      return new RankingScreen.SingleGroup(type, group);
    }

    @Override
    public RankingScreen.SingleGroup[] newArray(int size) {
      return new RankingScreen.SingleGroup[size];
    }
  };

  static void writeToParcel(RankingScreen.SingleGroup value, Parcel parcel, int flags) {
    typeParceler.writeToParcel(value.getType(), parcel, flags);

    groupParceler.writeToParcel(value.getGroup(), parcel, flags);
  }
}
