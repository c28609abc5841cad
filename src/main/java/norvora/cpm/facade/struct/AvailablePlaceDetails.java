/*
 * One place entry: providerOfferingID and providerOfferingName, a placeLocation string and an int
 * availablePlaces count. All fields start at zero or empty.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AvailablePlaceDetails extends Struct<AvailablePlaceDetails> {
  public String placeLocation = "";
  public int availablePlaces = 0;
  public String providerOfferingName = "";
  public long providerOfferingID = 0L;
  private static final long serialVersionUID = -36850781L;
};
