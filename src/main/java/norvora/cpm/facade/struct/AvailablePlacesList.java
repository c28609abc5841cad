/*
 * Carries the same final ValueList of AvailablePlaceDetails as AvailablePlaceDetailsList, plus an
 * InformationalMsgDtlsList created at construction. This lets place entries and messages be
 * returned in one struct.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class AvailablePlacesList extends Struct<AvailablePlacesList> {
  public InformationalMsgDtlsList informationalMsgDtls =
    new InformationalMsgDtlsList();
  public final ValueList<AvailablePlaceDetails> placeDetailsList =
    new ValueList<AvailablePlaceDetails>(AvailablePlaceDetails.class);
  
  private static final long serialVersionUID = 1457725989L;
};
