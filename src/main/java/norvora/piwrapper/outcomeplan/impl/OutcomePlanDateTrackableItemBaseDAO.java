package norvora.piwrapper.outcomeplan.impl;

import java.util.List;

import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.util.persistence.ReaderDAO;
import norvora.util.type.Date;

/**
 * What the DAOs of the kinds of date trackable outcome plan items share: the lists of a case's
 * items due to start, due to complete, and overdue.
 *
 * @param <T> the kind of item
 */
public interface OutcomePlanDateTrackableItemBaseDAO<T extends OutcomePlanDateTrackableItem>
  extends ReaderDAO<Long, T> {

  /**
   * The uncompleted items of a case due to complete between today and a date.
   *
   * @param caseHeader the case
   * @param dueToCompleteOnOrBeforeDate the date
   * @return the items
   */
  public List<? extends OutcomePlanDateTrackableItem> listDueToCompleteByRelatedCase(
    CaseHeader caseHeader, Date dueToCompleteOnOrBeforeDate);

  /**
   * The uncompleted items of a case due to start on or before a date.
   *
   * @param caseHeader the case
   * @param dueToStartOnOrBeforeDate the date
   * @return the items
   */
  public List<? extends OutcomePlanDateTrackableItem> listDueToStartByRelatedCase(
    CaseHeader caseHeader, Date dueToStartOnOrBeforeDate);

  /**
   * The uncompleted items of a case overdue by at least a number of days.
   *
   * @param caseHeader the case
   * @param pastByDaysThreshold the days
   * @return the items
   */
  public List<? extends OutcomePlanDateTrackableItem> listOverdueCompletionByRelatedCase(
    CaseHeader caseHeader, int pastByDaysThreshold);
}
