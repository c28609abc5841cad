/*
 * Declares the roster generation operations, which Guice binds to RosterProcessingImpl by default.
 * Roster creation, manual and automatic generation, range checks and the batch chunk steps each
 * take the entities and batch dates they work on. Several operations have a nested event interface
 * whose pre and post hooks receive this RosterProcessing as self together with the operation's
 * arguments.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.struct.BatchProcessingIDList;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.sl.struct.CreateRostersProcessChunkResult;
import norvora.cpm.sl.struct.IssuePaperRostersChunkResult;
import norvora.cpm.sl.struct.ProcessSALIChunkResult;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;

/**
 * Handles the generation of Rosters.
 */
@ImplementedBy(RosterProcessingImpl.class)
public interface RosterProcessing {

  /**
   * Pre and post hooks for createRoster; both get the same service authorization line item, and
   * both return a Roster.
   */
  @SuppressWarnings("hiding")
  static interface RosterProcessingCreateRosterEvents {

    Roster preCreateRoster(
      RosterProcessing self,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem)
      throws AppException, InformationalException;

    Roster postCreateRoster(
      RosterProcessing self,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem)
      throws AppException, InformationalException;
  };

  /**
   * Hooks around generateRosterManually that receive the roster being generated and return
   * nothing.
   */
  @SuppressWarnings("hiding")
  static interface RosterProcessingGenerateRosterManuallyEvents {

    void preGenerateRosterManually(RosterProcessing self,
      Roster roster) throws AppException, InformationalException;

    void postGenerateRosterManually(RosterProcessing self,
      Roster roster) throws AppException, InformationalException;
  };

  /**
   * Hooks for createRosterOverlappingDate that are given the same line item and roster date as
   * that operation, and each returns a Roster.
   */
  @SuppressWarnings("hiding")
  static interface RosterProcessingCreateRosterOverlappingDateEvents {

    Roster preCreateRosterOverlappingDate(
      RosterProcessing self,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem, Date rosterDate)
      throws AppException, InformationalException;

    Roster postCreateRosterOverlappingDate(
      RosterProcessing self,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem, Date rosterDate)
      throws AppException, InformationalException;
  };

  /**
   * Hooks for getApplicableRosterRange that receive the roster, and each returns an
   * InformationalMessageList.
   */
  @SuppressWarnings("hiding")
  static interface RosterProcessingGetApplicableRosterRangeEvents {

    InformationalMessageList preGetApplicableRosterRange(
      RosterProcessing self, Roster roster) throws AppException,
      InformationalException;

    InformationalMessageList postGetApplicableRosterRange(
      RosterProcessing self, Roster roster) throws AppException,
      InformationalException;
  };

  /**
   * Hooks for the no-argument form of generateRosterAutomatically.
   */
  @SuppressWarnings("hiding")
  static interface RosterProcessingGenerateRosterAutomaticallyEvents {

    void preGenerateRosterAutomatically(RosterProcessing self)
      throws AppException, InformationalException;

    void postGenerateRosterAutomatically(RosterProcessing self)
      throws AppException, InformationalException;
  };

  /**
   * Uses the same hook names as the interface above but adds the systemDate parameter, matching
   * the dated overload of generateRosterAutomatically.
   */
  @SuppressWarnings("hiding")
  static interface RosterProcessingGenerateRosterAutomaticallyWithDateEvents {

    void preGenerateRosterAutomatically(RosterProcessing self,
      Date systemDate) throws AppException, InformationalException;

    void postGenerateRosterAutomatically(RosterProcessing self,
      Date systemDate) throws AppException, InformationalException;
  };

  void generateRosterManually(Roster roster) throws AppException,
    InformationalException;

  /**
   * Overloaded below by a variant that takes the system date explicitly.
   */
  void generateRosterAutomatically() throws AppException,
    InformationalException;
  
  void generateRosterAutomatically(Date systemDate) throws AppException,
  InformationalException;

  Roster createRoster(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException;

  Roster createRosterOverlappingDate(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem, Date rosterDate)
    throws AppException, InformationalException;

  /**
   * Answers with a list of informational messages rather than with a date range.
   */
  InformationalMessageList getApplicableRosterRange(Roster roster)
    throws AppException, InformationalException;

  /**
   * Returns one chunk result for the given service offering and batch timestamp.
   */
  CreateRostersProcessChunkResult createRostersAutomatically(
    ServiceOffering serviceOfferingID, Date batchTimeStamp)
    throws AppException, InformationalException;

  /**
   * Returns a batch processing ID list for the given service offering as of the supplied system
   * date.
   */
  BatchProcessingIDList getCaseParticipantRoleIDForServiceOffering(
    ServiceOffering serviceOfferingID, Date systemDate) throws AppException,
    InformationalException;

  /**
   * Works on one case participant role, using the batch timestamp and the supplied service
   * offering.
   */
  ProcessSALIChunkResult processSALI(
    CaseParticipantRoleKey caseParticipantRoleKey, Date batchTimeStamp,
    ServiceOffering serviceOfferingIDWithProviderSelection)
    throws AppException, InformationalException;

  /**
   * Returns the chunk result of issuing paper rosters for one service offering at the batch run
   * time.
   */
  IssuePaperRostersChunkResult issuePaperRostersAutomatically(
    ServiceOffering serviceOffering, Date batchRunTime) throws AppException,
    InformationalException;
}
