package norvora.piwrapper.outcomeplan.impl;

import java.util.List;

import norvora.codetable.impl.ITEMSTOCOMPLETECONFIGTYPEEntry;
import norvora.piwrapper.attendance.impl.DailyAttendance;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.impl.ClientURI;
import norvora.piwrapper.outcomeplan.codetable.impl.OUTCOMEPLANACTIVITYTYPEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.CodeTableEntry;
import norvora.util.type.FrequencyPattern;

/**
 * An activity of an outcome plan (for example a service delivery or a referral), made from an
 * administration record and done by some of the case's participants.
 */
public interface OutcomePlanActivity extends StandardEntity {

  /**
   * Interface to allow listeners to act on what happens to outcome plan activities.
   */
  public interface OutcomePlanActivityEvents {

    /**
     * Executes business logic after a note was added to the activity, to tell the case's
     * collaboration members and the activity's owner.
     *
     * @param outcomePlanActivity the activity
     * @throws InformationalException when the notification fails
     */
    public void postAddNoteSendNotificationToCollaborationMembersAndOwner(
      OutcomePlanActivity outcomePlanActivity) throws InformationalException;
  }

  /**
   * The name of the activity.
   *
   * @return the name
   */
  public String getName();

  /**
   * The kind of activity.
   *
   * @return the activity type
   */
  public OUTCOMEPLANACTIVITYTYPEEntry getActivityType();

  /**
   * The status of the activity, of the code table of its kind.
   *
   * @return the status
   */
  public CodeTableEntry getActivityStatus();

  /**
   * The hours of each session of the activity.
   *
   * @return the hours
   */
  public int getDurationHours();

  /**
   * The minutes of each session of the activity, beyond the hours.
   *
   * @return the minutes
   */
  public int getDurationMinutes();

  /**
   * How often the participants take part.
   *
   * @return the frequency, or null when not set
   */
  public FrequencyPattern getFrequencyPattern();

  /**
   * The participants of the activity.
   *
   * @return the case participant roles
   */
  public List<CaseParticipantRole> listCaseParticipantRoles();

  /**
   * The participation recorded for the activity.
   *
   * @return the daily attendance records
   */
  public List<DailyAttendance> listParticipation();

  /**
   * The page of the activity in a tab.
   *
   * @return the page address
   */
  public ClientURI getTabURI();

  /**
   * The page of the activity from a list.
   *
   * @return the page address
   */
  public ClientURI getListSummaryURI();

  /**
   * The page of the activity from a workspace.
   *
   * @return the page address
   */
  public ClientURI getWorkspaceSummaryURI();

  /**
   * The outcome of the activity, of the code table of its kind.
   *
   * @return the outcome
   */
  public CodeTableEntry getOutcome();

  /**
   * Whether the activity is completed.
   *
   * @return true when completed
   */
  public boolean isCompleted();

  /**
   * The case the activity is on.
   *
   * @return the case, or null when it is on none
   */
  public CaseHeader getRelatedCase();

  /**
   * The administration record the activity is made from.
   *
   * @return the administration record
   */
  public OutcomePlanActivityAdmin getOutcomePlanActivityAdmin();

  /**
   * Which setting says when the activities count as items to complete.
   *
   * @return the configuration type
   */
  public ITEMSTOCOMPLETECONFIGTYPEEntry getItemsToCompleteConfigType();

  /**
   * Which setting says when the activities count as overdue.
   *
   * @return the configuration type
   */
  public ITEMSTOCOMPLETECONFIGTYPEEntry getItemsOverDueCompletionConfigType();

  /**
   * Cancels the activity.
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the activity cannot be cancelled
   * @throws AppException when the activity cannot be cancelled
   */
  public void cancel(int versionNo) throws InformationalException, AppException;
}
