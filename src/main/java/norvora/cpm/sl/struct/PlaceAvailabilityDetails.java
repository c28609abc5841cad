/*
 * Describes one provider's free places: its ID, reference number, name and an int count of
 * available places, each starting at 0 or empty.
 */
package norvora.cpm.sl.struct;

public final class PlaceAvailabilityDetails extends norvora.util.type.struct.Struct<PlaceAvailabilityDetails> {
  public long providerID;
  public String providerReferenceNo;
  public String providerName;
  public int availablePlaces;

  public PlaceAvailabilityDetails() {
    super();
    providerID = 0L;
    providerReferenceNo="";
    providerName="";
    availablePlaces = 0;
  }

  private static final long serialVersionUID = -666434962L;

}
