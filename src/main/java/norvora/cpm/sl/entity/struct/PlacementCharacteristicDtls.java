package norvora.cpm.sl.entity.struct;

/**
 * A preference that is expressed when placing a client with a provider. A preference is an ideal match.
 */
public final class PlacementCharacteristicDtls
  extends
    norvora.util.type.struct.Struct<PlacementCharacteristicDtls> {

  /**
   * Unique identifier.
   */
  public long characteristicID = 0L;

  /**
   * A unique system generated id. A compartment ID is associated with a case ID.
   */
  public long compartmentID = 0L;

  /**
   * Minimum age range for selected criteria from which this placement offer is available.
   */
  public int minimumAge = 0;

  /**
   * Maximum age range for selected criteria to which this placement offer is available.
   */
  public int maximumAge = 0;

  /**
   * The gender type for selected criteria from which this placement offer is available.
   */
  public String genderType = "";

  /**
   * A provider id. The provider is any registered organization/individual in the sytem that deliver direct services by themselves or by their employees. If a provider offers multiple types of services they will be contained.
   */
  public long providerOfferingID = 0L;

  /**
   * Indicates if the service type has the same value as preference in the criteria for a specific offer.
   */
  public boolean sameServiceType = false;

  /**
   * Indicates if the ethnicity type has the same value as preference in the criteria for a specific offer.
   */
  public boolean sameEthinicityType = false;

  /**
   * Indicates if the religion type has the same value as preference in the criteria for a specific offer.
   */
  public boolean sameReligionType = false;

  /**
   * Indicates if the language type has the same value as preference in the criteria for a specific offer.
   */
  public boolean sameLanguageType = false;

  /**
   * Indicates if the gang type has the same value as preference in the criteria for a specific offer.
   */
  public boolean sameGangType = false;

  /**
   * Placement characteristic's effective start date.
   */
  public norvora.util.type.Date startDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * Placement characteristic's end date.
   */
  public norvora.util.type.Date endDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * This field is used to specify the status of a placement characteristic.
   */
  public String recordStatus = "";

  /**
   * Indicates if the gender type has the same value as preference in the criteria for a specific offer.
   */
  public boolean sameGenderType = false;

  /**
   * If the actual start date time of this placement characteristic is known, this value specifies the date time the placement characteristic started, otherwise this is just the date in the selected timezone of the user that the placement characteristic started.
   */
  public norvora.util.type.DateTime startDateTime =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * If the actual end date time of this placement characteristic is known, this value specifies the date time the placement characteristic ended, otherwise this is just the date in the selected timezone of the user that the placement characteristic ended.
   */
  public norvora.util.type.DateTime endDateTime =
    norvora.util.type.DateTime.kZeroDateTime;

  /**
   * The version number.
   */
  public int versionNo = 0;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -306344794L;

}
