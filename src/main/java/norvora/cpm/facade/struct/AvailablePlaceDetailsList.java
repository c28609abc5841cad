/*
 * Holds only a final ValueList of AvailablePlaceDetails. AvailablePlacesList carries the same list
 * plus an informational message list.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class AvailablePlaceDetailsList extends
  Struct<AvailablePlaceDetailsList> {
  public final ValueList<AvailablePlaceDetails> placeDetailsList =
    new ValueList<AvailablePlaceDetails>(AvailablePlaceDetails.class);

  private static final long serialVersionUID = 357447000L;
};
