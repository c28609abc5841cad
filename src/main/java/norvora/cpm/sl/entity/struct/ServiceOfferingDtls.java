package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class ServiceOfferingDtls extends Struct<ServiceOfferingDtls> {

  /**
   * Primary key; same field as ServiceOfferingKey.serviceOfferingID.
   */
  public long serviceOfferingID = 0; //default value
  /**
   * The name of the Service. This is the short descriptor.
   */
  public String name = ""; //default value
  /**
   * A free text description of what the service is in lay terms.
   */
  public String description = ""; //default value
  /**
   * Service Start date and End Date
   *
   * Service will only be available within this date range.
   */
  public norvora.util.type.Date startDate = Date.kZeroDate; //default value
  /**
   * If left blank, the service has no end date. If populated, the
   * service no longer
   * available after this date
   */
  public norvora.util.type.Date endDate = Date.kZeroDate; //default value
  /**
   * Holds the enumeration value for the uom type enumeration.
   */
  public String unitOfMeasure = ""; //default value
  /**
   * Maximum number of units of this service that a single planned
   * placement can refer to.
   */
  public long maximumUnits = 0; //default value
  /**
   * Service Units are typically one of the following:
   *
   * Continuous - where the count for the unit is derived directly from the Unit of Measure, such as &#039;5 days&#039; and &#039;3 weeks&#039;
   *
   * or
   * Inclusive - where the unit is an activity, such as &#039;mileage&#039;, &#039;distance&#039;, &#039;number of sessions&#039; etc.
   */
  public String unitFrequency = ""; //default value
  /**
   * Free-text comments; empty string, not null, by default.
   */
  public String comments = ""; //default value
  public String recordStatus = ""; //default value
  /**
   * Kept apart from name; nothing in this struct keeps the two in step.
   */
  public String nameUpper = ""; //default value
  /**
   * If set the service is payable at the time it is placed.
   * If this is clear, then the service is paid retrospectively
   * against data representing that service being delivered.
   */
  public boolean placementPmtInd = false; //default value
  /**
   * If indicator is set service booking (service authorisation)
   * is not accepted for this service.
   */
  public boolean saPlmtInhibitInd = false; //default value
  /**
   * Defaults to false like the other indicators.
   */
  public boolean payBasedOnAttendanceInd = false; //default value
  /**
   * Determines whether this Service Offering must be paid on
   * training
   * hours or days.
   */
  public boolean trainingInd = false; //default value
  /**
   * Identifies the Special Conditions this Service is
   * associated with.
   */
  public String specialConditionType = ""; //default value
  /**
   * For reference purposes, the general provision method for
   * the
   * set of Service offerings is indicated here.
   */
  public String provisionMethod = ""; //default value
  /**
   * Frequency over which service offering will be delivered
   */
  public String deliveryFrequency = ""; //default value
  /**
   * Indicates whether the service is for single or multiple clients.
   */
  public String singleOrMultipleClients = ""; //default value
  /**
   * reference and referenceUpper are separate fields; setting one leaves the other as it was.
   */
  public String reference = ""; //default value
  /**
   * Text IDs default to zero alongside the name and description strings.
   */
  public long nameTextID = 0; //default value
  public long descriptionTextID = 0; //default value
  public String referenceUpper = ""; //default value
  public String deliveryType = ""; //default value
  /**
   * Indicates if this service offering is excluded from availability check.
   */
  public boolean availabilityCheckExcludeInd =
    false;
  /**
   * Zero for a new record.
   */
  public int versionNo = 0; //default value
  private static final long serialVersionUID = -1874649562L;
}
