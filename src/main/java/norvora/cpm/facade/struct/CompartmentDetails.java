package norvora.cpm.facade.struct;

/**
 * contains the details of a compartment for viewing/editing
 * 
 */
public final class CompartmentDetails extends norvora.util.type.struct.Struct<CompartmentDetails>{

  /** the number of places designated by the provider */
  public int designatedCapacity = 0;

  /**
   * the number of available places (derived designatedCapacity -
   * occupiedPlaces)
   */
  public int availablePlaces = 0;

  /**
   * the number of out of use places (derived from the total number of out of
   * use places in the place records)
   */
  public int outOfUsePlaces = 0;

  /**
   * the number of occupied places (derived sum of occupied places from all
   * placement records involving the compartment with child placement records
   * status INPROGRESS)
   */
  public int occupiedPlaces = 0;

  /**
   * the number of emergency places (derived from the number of emergency places
   * in the place records)
   */
  public int emergencyPlaces = 0;

  /**
   * name of the compartment
   */
  public String name = "";

  /**
   * date on which the compartment is created
   */
  public norvora.util.type.Date dateCreated = norvora.util.type.Date.kZeroDate;

  /**
   * optional date on which the compartment is closed
   */
  public norvora.util.type.Date dateClosed = norvora.util.type.Date.kZeroDate;

  /**
   * status of the compartment record
   */
  public String recordStatus = "";

  /**
   * ID of the provider concern role from the compartment record
   */
  public long providerConcernRoleID = 0;

  /**
   * XML string containing historic characteristic data to be shown as context
   * description
   */
  public String XMLString = "";

  /**
   * the formatted person details to be shown as context description
   */
  public String pageContextDescription = "";

  /**
   * version number of the compartment record
   */
  public int versionNo = 0;

  /**
   * reserved number of places derived from the total reservation capacity
   */
  public int reservedPlaces = 0;

  /**
   * Indicator to render provider specific ethnicity list
   */
  public boolean ethnicityIndicatorOpt = false;

  /**
   * Indicator to render provider specific religion list
   */
  public boolean religionIndicatorOpt = false;

  /**
   * List of characteristics populated based on provider specific personal
   * characteristic configuration
   */
  public final norvora.util.type.ValueList<PlacementCharacteristicForList> placementCharacList = new norvora.util.type.ValueList<PlacementCharacteristicForList>(
    PlacementCharacteristicForList.class);

  /**
   * the wrapper PlacementDetails not populated when called from
   * searchCompartments
   */
  public final norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.PlacementDetails> placementDetailsList = new norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.PlacementDetails>(
    norvora.cpm.sl.entity.struct.PlacementDetails.class);

  /**
   * details of a placement batch placing reservation, if applicable (list is
   * here because all fields in struct are only required when called from
   * placement batch placing page. search compartments - reservationDetails
   * does not need to be populated)
   */
  public final norvora.util.type.ValueList<ReservationSummaryDetails> reservationDetails = new norvora.util.type.ValueList<ReservationSummaryDetails>(
    ReservationSummaryDetails.class);

  /**
   * The available, occupied, out-of-use, emergency and reserved counts are derived and are not
   * stored inputs. For example, with 10 designated and 4 occupied places, availablePlaces is 6.
   * The two indicator flags control whether the provider specific ethnicity and religion lists are
   * rendered. placementDetailsList and reservationDetails stay empty when the struct is filled
   * from searchCompartments. reservationDetails is a list so that it can be left empty when no
   * reservation applies. Fixed serialization version.
   */
  private static final long serialVersionUID=1553066409L;

} // struct CompartmentDetails
