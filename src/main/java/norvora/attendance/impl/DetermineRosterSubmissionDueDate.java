package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;
import norvora.util.type.Implementable;

/**
 * Guice binds this interface to DetermineRosterSubmissionDueDateImpl by default. Marked
 * implementable so an external implementation can supply a different due-date rule.
 */
@ImplementedBy(DetermineRosterSubmissionDueDateImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)

/**
 * Determine Roster Submission Due Date module - to determine the due date for
 * rosters for a provider.
 */
public interface DetermineRosterSubmissionDueDate {

  /**
   * Determines the due date for the given roster.
   * @param roster Roster
   *
   * @return the roster submission due date
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public Date determineRosterSubmissionDueDate (Roster roster)
    throws AppException, InformationalException;

}
