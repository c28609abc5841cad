package norvora.cpm.sl.struct;

/**
 * A key to search for facility information
 */
public final class RetrieveFacilityInformationKey extends norvora.util.type.struct.Struct<RetrieveFacilityInformationKey> {

  /** boolean value to determine whether search is to be based on Provider or not */
  public boolean searchByProvider = false;

  /** boolean value to determine whether search is to be based on Service Offering or not */
  public boolean searchByServiceOffering = false;

  /** boolean value to determine whether search is to be based on Facility Type or not */
  public boolean searchByProviderType = false;

  /** Provider ID */
  public long providerConcernRoleID = 0;

  /** Service Offering ID */
  public long serviceOfferingID = 0;

  /** Facility type */
  public String providerType = "";

  /** Search date */
  public norvora.util.type.Date searchDate = norvora.util.type.Date.kZeroDate;

  /** Reservation start date and time */
  public norvora.util.type.DateTime startDateTime = norvora.util.type.DateTime.kZeroDateTime;

  /** Reservation end date and time */
  public norvora.util.type.DateTime endDateTime = norvora.util.type.DateTime.kZeroDateTime;

  /** Compartment status */
  public String compartmentStatus = "";

  /** Place type */
  public String placeType = "";

  /** Cancelled status */
  public String cancelledStatus = "";

  /** Provider status */
  public String providerStatus = "";

  /** Active status */
  public String activeStatus = "";

  /** Provider offering status */
  public String providerOfferingStatus = "";

  /** Reservation status */
  public String reservationStatus = "" ;

  // Required for serialisation
  private static final long serialVersionUID = -1923840142L;
}
