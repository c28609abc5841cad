package norvora.cpm.eua.facade.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade interface through which external users maintain provider rosters and their line items,
 * all at internal access level. listRoster and submitRoster are deprecated; listRosterDetails and
 * submitRosterForExternalUser cover the same ground, and the latter returns informational messages
 * instead of nothing. The check methods, such as isTotalUnitsGreaterThanExpectedUnits,
 * isRosterLineItemFromDateInFuture, verifyRosterGeneration and the two validate methods, return
 * their results or messages to the caller instead of changing the roster, so a page can warn the
 * user before a submit or generate call. Some methods take norvora.core.sl.entity.struct.RosterKey
 * and others norvora.cpm.facade.struct.RosterKey; these are different types, so callers must pass
 * the one each signature names. Every method can throw AppException or InformationalException.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainExternalRoster {
	
  /**
   * Lists rosters for provider.
   *
   * @param providerKey List roster for this provider key.
   *
   * @return The list of rosters.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.RosterDetailsList listRoster(
    norvora.cpm.facade.struct.ProviderKey providerKey)
    throws AppException, InformationalException;

  /**
   * Adds a client (roster line item) to a roster.
   *
   * @param rosterLineItemDetails The line item details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addClient(
    norvora.cpm.facade.struct.ProviderRosterLineItemDetails rosterLineItemDetails)
    throws AppException, InformationalException;

  /**
   * Deletes a roster.
   *
   * @param keyVersionDetails The key version details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteRoster(
    norvora.cpm.facade.struct.KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  /**
   * Updates a roster.
   *
   * @param lineItemWidgetDetails Update using these details. 
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateRoster(
    norvora.cpm.facade.struct.RosterLineItemWidgetDetails lineItemWidgetDetails)
    throws AppException, InformationalException;

  /**
   * Views a roster.
   *
   * @param rosterKey Display this roster.
   *
   * @return The roster details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.ViewRosterDetails viewRoster(
    norvora.core.sl.entity.struct.RosterKey rosterKey)
    throws AppException, InformationalException;

  /**
   * Submits a roster.
   *
   * @param submitDetails The roster being submitted.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void submitRoster(
    norvora.cpm.facade.struct.SubmitRosterDetails submitDetails)
    throws AppException, InformationalException;

  /**
   * Manually generates a roster.
   *
   * @param generateDetails The details for generating the roster.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void generateRosterManually(
    norvora.cpm.facade.struct.GenerateRosterDetails generateDetails)
    throws AppException, InformationalException;

  /**
   * Are total units greater than the expected units?
   *
   * @param rosterKey The roster we want to check.
   *
   * @return Are units exceeded?
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.UnitsExceededDetails isTotalUnitsGreaterThanExpectedUnits(
    norvora.core.sl.entity.struct.RosterKey rosterKey)
    throws AppException, InformationalException;

  /**
   * Verifies roster generation.
   *
   * @param generateDetails The informational for the client.
   *
   * @return Results of the operation.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.RosterInformationalMessageDetails verifyRosterGeneration(
    norvora.cpm.facade.struct.GenerateRosterDetails generateDetails)
    throws AppException, InformationalException;

  /**
   * Is the roster reporting method attendance?
   *
   * @param rosterKey The details for viewing the roster.
   *
   * @return The roster service reporting method.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.RosterServiceReportingMethod isReportingMethodAttendance(
    norvora.core.sl.entity.struct.RosterKey rosterKey)
    throws AppException, InformationalException;
  
  /**
   * Updates attendance roster.
   *
   * @param rosterWidgetDetails Roster widget details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateAttendanceRoster(
    norvora.cpm.facade.struct.RosterWidgetDetails rosterWidgetDetails)
    throws AppException, InformationalException;
  
  /**
   * Views attendance roster.
   *
   * @param rosterKey Roster key.
   *
   * @return The roster details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.ViewAttendanceRosterDetails viewAttendanceRoster(
    norvora.cpm.facade.struct.RosterKey rosterKey)
    throws AppException, InformationalException;

  /**
   * Returns the list of rosters for a provider providing information
   * which is suitable for rendering in a widget.
   *
   * @param providerKey List roster for this provider key.
   *
   * @return The list of rosters.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.RosterViewDetailsList listRosterDetails(
    norvora.cpm.facade.struct.ProviderKey providerKey)
    throws AppException, InformationalException;

  /**
   * Views a roster providing the roster details for presentation in
   * a widget.
   *
   * @param rosterKey Display this roster.
   *
   * @return RosterAndPRLIDetails The roster details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.RosterAndPRLIDetails viewRosterDetails(
    norvora.core.sl.entity.struct.RosterKey rosterKey)
    throws AppException, InformationalException;

  /**
   * Returns an informational message, if the expected units Of the
   * provider group's service is less than
   * or equal to the total units of services mentioned in its PRLIs.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.InformationalMessageList
    validateTotalAndExpectedUnits(
      norvora.cpm.facade.struct.RosterKey rosterKey)
      throws AppException, InformationalException;

  /**
   * Returns informational messages for roster line items dated in the
   * future.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.InformationalMessageList
    validateFutureDatedRosterLineItems(
      norvora.cpm.facade.struct.RosterKey rosterKey)
      throws AppException, InformationalException;

  /**
   * Checks if there is a RosterLineItem,
   * whose from date is in future.
   * 
   * @return FutureDatedRosterLineItemDetails
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.FutureDatedRosterLineItemDetails
    isRosterLineItemFromDateInFuture(
      norvora.core.sl.entity.struct.RosterKey rosterKey)
      throws AppException, InformationalException;

  /**
   * Submits a roster for the external user.
   *
   * @param submitDetails The roster being submitted.
   * 
   * @return the informational messages.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.core.struct.InformationalMsgDtlsList submitRosterForExternalUser(
    norvora.cpm.facade.struct.SubmitRosterDetails submitDetails)
    throws AppException, InformationalException;
  
}
