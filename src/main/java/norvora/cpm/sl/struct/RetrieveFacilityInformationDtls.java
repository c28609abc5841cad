package norvora.cpm.sl.struct;

/**
 * A structure to hold details of a Facility
 */
public final class RetrieveFacilityInformationDtls extends norvora.util.type.struct.Struct<RetrieveFacilityInformationDtls>
{

  /** The Provider's reference number */
  public String providerReferenceNo = "";

  /** The Provider's name */
  public String providerName = "";

  /** Total capacity */
  public int totalCapacity = 0;

  /** Number of occupied places */
  public int noOfOccupiedPlaces = 0;

  /** Number of reserved places */
  public int noOfReservedPlaces = 0;

  /** Number of available places */
  public int noOfAvailablePlaces = 0;

  /** Concern Role ID */
  public long providerConcernRoleID = 0;

  /**
   * Default constructor
   */
  public RetrieveFacilityInformationDtls() {
  }

  // For serialisation
  private static final long serialVersionUID = 3956095L;

}
