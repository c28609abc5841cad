/*
 * List wrapper for PlaceAvailabilityDetails; the final dtls list is created empty with the element
 * class and cannot be reassigned.
 */
package norvora.cpm.sl.struct;

public final class PlaceAvailabilityDetailsList extends norvora.util.type.struct.Struct<PlaceAvailabilityDetailsList> {
  public final norvora.util.type.ValueList<PlaceAvailabilityDetails> dtls;

  public PlaceAvailabilityDetailsList() {
    super();
    dtls = new norvora.util.type.ValueList(PlaceAvailabilityDetails.class);
  }

  private static final long serialVersionUID = 2096673878L;

}
