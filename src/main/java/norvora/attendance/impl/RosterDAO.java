package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.struct.RosterDtlsList;
import norvora.providerservice.impl.ProviderOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

import java.util.List;
import java.util.Set;

/**
 * The Roster Data Access Object class
 */
@ImplementedBy(RosterDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface RosterDAO {

  /**
   * Returns all roster objects for an concernRoleID
   *
   * @param concernRoleID the provider with which the rosters are associated
   *
   * @return A list of rosters
   */
  public List<Roster> listRoster(long concernRoleID)
    throws AppException,
      InformationalException;

  /**
   * Get the roster with the given ID
   *
   * @param rosterID the roster ID
   *
   * @return the roster with given ID
   */
  public Roster get(Long rosterID) throws AppException, InformationalException;

  /**
   * Return a list of roster details objects for the provider offering
   * supplied.
   *
   * @param providerOffering the provider offering with which the rosters are
   * associated
   * @param status the status of the roster
   *
   * @return A list of rosters
   */
  public RosterDtlsList searchBy(ProviderOffering providerOffering,
    RECORDSTATUSEntry status)
    throws AppException,
      InformationalException;

  /**
   *
   * Search Rosters by Submission Due Date
   *
   * @param submissionDueDate The date by which submission of roster line items should be made
   * @param recordStatus ACTIVE or INACTIVE
   * @param notifiedInd Notification sent or not
   * @return Set<Roster> - Set of Rosters
   */
  public Set<Roster> searchBySubmissionDueDate(Date submissionDueDate,
    RECORDSTATUSEntry recordStatus, boolean notifiedInd)
    throws AppException,
      InformationalException;

  /**
  *
  * Search Rosters by Submission Due Date and Status
  *
  * @param submissionDueDate The date by which submission of roster line items should be made
  * @param recordStatusEntry ACTIVE or INACTIVE
  * @return Set<Roster> - Set of Rosters
  */
  public Set<Roster> searchBySubmissionDueDateAndStatus(Date submissionDueDate,
    RECORDSTATUSEntry recordStatusEntry)
    throws AppException,
      InformationalException;

}
