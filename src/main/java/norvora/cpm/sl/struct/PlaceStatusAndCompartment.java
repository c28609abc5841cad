/*
 * Pairs a compartment ID with two status codes, one for closing and one for cancelling, kept as
 * Strings that start empty.
 */
package norvora.cpm.sl.struct;

public final class PlaceStatusAndCompartment extends norvora.util.type.struct.Struct<PlaceStatusAndCompartment> {
  public long compartmentID;
  public String closeStatus;
  public String cancelStatus;

  public PlaceStatusAndCompartment() {
    super();
    compartmentID = 0L;
    closeStatus="";
    cancelStatus="";
  }

  private static final long serialVersionUID = -194344766L;

}
