package norvora.cpm.facade.intf;

import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.FutureDatedRosterLineItemDetails;
import norvora.cpm.facade.struct.GenerateRosterDetails;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PaperRosterDocumentDetails;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.RosterAndPRLIDetails;
import norvora.cpm.facade.struct.RosterDetailsList;
import norvora.cpm.facade.struct.RosterInformationalMessageDetails;
import norvora.cpm.facade.struct.RosterLineItemWidgetDetails;
import norvora.cpm.facade.struct.RosterServiceReportingMethod;
import norvora.cpm.facade.struct.RosterViewDetailsList;
import norvora.cpm.facade.struct.RosterWidgetDetails;
import norvora.cpm.facade.struct.SubmitRosterDetails;
import norvora.cpm.facade.struct.UnitsExceededDetails;
import norvora.cpm.facade.struct.ViewAttendanceRosterDetails;
import norvora.cpm.facade.struct.ViewRosterDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Provides operations to manage the provider roster, including maintaining roster line
 * items.
 * 
 * This is the facade interface for maintaining roster and roster line items.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainRoster {

  /**
   * Retrieves a list of rosters for the provider.
   * 
   * @param dtls
   * Provider key.
   * 
   * @return
   * List of retrieved roster details.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public RosterDetailsList listRoster(ProviderKey dtls)
    throws AppException, InformationalException;

  /**
   * Adds a client to a roster as a roster line item.
   *
   * @param rosterLineItemDetails
   * Details of the roster line item to add.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void addClient(ProviderRosterLineItemDetails rosterLineItemDetails)
  throws AppException, InformationalException;

  /**
   * Deletes a roster.
   *
   * @param deleteRosterDetails
   * Key and version number of the roster to delete.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteRoster(KeyVersionDetails deleteRosterDetails)
  throws AppException, InformationalException;

  /**
   * Updates a roster from the roster line item widget details.
   *
   * @param rosterLineItemWidgetDetails
   * Details of the roster line items to update.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateRoster(RosterLineItemWidgetDetails
      rosterLineItemWidgetDetails)
  throws AppException, InformationalException;

  /**
   * Retrieves the details of a roster.
   *
   * @param key
   * Roster Key
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewRosterDetails viewRoster(RosterKey key)
    throws AppException, InformationalException;

  /**
   * Submits a Roster.
   *
   * @throws AppException
   *           Generic Exception Signature
   *
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMsgDtlsList submitRoster(SubmitRosterDetails submitRosterDetails)
    throws AppException,
    InformationalException;

  /**
   * Approves a provider roster.
   *
   * @param key
   * Roster Key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void approveRoster(RosterKey key)
  throws AppException,InformationalException;

  /**
   * Generates a provider roster manually.
   *
   * @param generateRosterDetails
   * Details of the roster to generate
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void generateRosterManually(GenerateRosterDetails generateRosterDetails) throws
    AppException, InformationalException;

  /**
   * Generates a paper roster.
   *
   * @param rosterKey
   * Roster Key
   */
@AccessLevel(AccessLevelType.EXTERNAL)
public PaperRosterDocumentDetails issuePaperRoster(norvora.cpm.facade.struct.RosterKey rosterKey) throws
  AppException, InformationalException;

/**
 * Determines whether the total units of the roster are greater than the
 * expected units.
 */
  @AccessLevel(AccessLevelType.INTERNAL)
public UnitsExceededDetails isTotalUnitsGreaterThanExpectedUnits(RosterKey					rosterKey)
  throws AppException, InformationalException;
  
  /**
   * Verifies if a provider roster is able to be regenerated.
   *
   * @param generateRosterDetails
   * Details of the roster to generate
   * @return messageDetails
   * Roster Informational Message Details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public RosterInformationalMessageDetails verifyRosterGeneration(GenerateRosterDetails
		  																  generateRosterDetails) 
		  throws
  AppException, InformationalException;

/**
 * Validate total actual units aren't greater than  total expected units for prli linked to this roster and warn if true
 * @param rosterKey
 * @throws AppException
 * @throws InformationalException
 */
@AccessLevel(AccessLevelType.INTERNAL)
public InformationalMessageList validateTotalAndExpectedUnits(norvora.cpm.facade.struct.RosterKey rosterKey)
  throws AppException, InformationalException;

/**
 * Determines if a reporting method is attendance based on the given roster key
 *
 * @param rosterKey
 *          The roster key to determine the reporting method of
 *
 * @return details of whether the reporting method is attendance based
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public RosterServiceReportingMethod isReportingMethodAttendance(RosterKey rosterKey)
  throws AppException, InformationalException;

/**
 * Updates the Attendance Roster
 *
 * @param rosterLineItemWidgetDetails
 *          Details of the RLI to Update
 */
@AccessLevel(AccessLevelType.INTERNAL)
public void updateAttendanceRoster(RosterWidgetDetails rosterLineItemWidgetDetails)
  throws AppException, InformationalException;

/**
 * Views an Attendance Roster based on the passed in roster key
 *
 * @param rosterKey
 *        Key to the roster to view
 *
 * @return details of the attendance roster
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public ViewAttendanceRosterDetails
viewAttendanceRoster(RosterKey rosterKey)
  throws AppException, InformationalException;

/**
 * List Roster Details by Provider key
 * 
 * @param providerKey
 * @return rosterViewDetailsList
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public RosterViewDetailsList listRosterDetails(ProviderKey providerKey)
    throws AppException, InformationalException;

/**
 * Validate if total actual units in future periods is greater than 0
 * @param rosterKey
 * @return list of informational messages
 * @throws AppException
 * @throws InformationalException
 */
@AccessLevel(AccessLevelType.INTERNAL)
public InformationalMessageList validateFutureDatedRosterLineItems(norvora.cpm.facade.struct.RosterKey rosterKey)
  throws AppException, InformationalException;

/**
 * Determines whether a roster line item of the roster has a from date in the future
 */
@AccessLevel(AccessLevelType.INTERNAL)
public FutureDatedRosterLineItemDetails isRosterLineItemFromDateInFuture(RosterKey	rosterKey)
  throws AppException, InformationalException;

/**
 * Views Roster Details based on the provided Roster key
 *
 * @param rosterKey
 *        Key to roster details to view
 *
 * @return details of the roster and its roster line items
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
public RosterAndPRLIDetails
viewRosterDetails(RosterKey rosterKey)
  throws AppException, InformationalException;

}
