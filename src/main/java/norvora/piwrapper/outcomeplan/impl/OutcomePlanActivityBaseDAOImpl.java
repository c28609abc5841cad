package norvora.piwrapper.outcomeplan.impl;

import java.util.ArrayList;
import java.util.List;

import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.Date;

/**
 * The base of the DAOs of the kinds of outcome plan activities. For kinds whose activities are date
 * trackable, it gives the lists of a case's activities due to start, due to complete and overdue,
 * from the case's active activities.
 *
 * @param <T> the kind of activity
 * @param <D> its details struct
 */
public abstract class OutcomePlanActivityBaseDAOImpl<T extends OutcomePlanActivity, D> extends
  StandardDAOImpl<T, D> implements OutcomePlanActivityBaseDAO<T> {

  /**
   * The DAO of a kind of activity.
   *
   * @param adapter the adapter of its table
   * @param entityClass its entity interface
   */
  protected OutcomePlanActivityBaseDAOImpl(final EntityAdapter<?> adapter,
    final Class<T> entityClass) {

    // The adapter is typed only by wildcard, so nothing ties it to D at compile time. A subclass
    // has to pass the adapter whose table holds D.
    super(adapter, entityClass);
  }

  /**
   * The uncompleted active activities of a case due to complete between today and a date.
   *
   * @param caseHeader the case
   * @param dueToCompleteOnOrBeforeDate the date
   * @return the activities (date trackable ones only)
   */
  public List<? extends OutcomePlanDateTrackableItem> listDueToCompleteByRelatedCase(
    final CaseHeader caseHeader, final Date dueToCompleteOnOrBeforeDate) {

    // Each call reads the case's active activities afresh and returns a new list, so the three
    // lists are not kept in step with each other.
    final List<OutcomePlanDateTrackableItem> result =
      new ArrayList<OutcomePlanDateTrackableItem>();
    for (final OutcomePlanDateTrackableItem item : trackableItems(caseHeader)) {
      // Both tests must pass. A completed activity is left out even when its date falls in range,
      // and the date rule itself is the item's own.
      if (item.isDueToCompleteOnOrBefore(dueToCompleteOnOrBeforeDate) && !item.isCompleted()) {
        result.add(item);
      }
    }
    return result;
  }

  /**
   * The uncompleted active activities of a case due to start on or before a date.
   *
   * @param caseHeader the case
   * @param dueToStartOnOrBeforeDate the date
   * @return the activities (date trackable ones only)
   */
  public List<? extends OutcomePlanDateTrackableItem> listDueToStartByRelatedCase(
    final CaseHeader caseHeader, final Date dueToStartOnOrBeforeDate) {

    final List<OutcomePlanDateTrackableItem> result =
      new ArrayList<OutcomePlanDateTrackableItem>();
    for (final OutcomePlanDateTrackableItem item : trackableItems(caseHeader)) {
      // The date test is the item's own isDueToStartOnOrBefore. Here, completed activities are
      // only dropped.
      if (item.isDueToStartOnOrBefore(dueToStartOnOrBeforeDate) && !item.isCompleted()) {
        result.add(item);
      }
    }
    return result;
  }

  /**
   * The uncompleted active activities of a case overdue by at least a number of days.
   *
   * @param caseHeader the case
   * @param pastByDaysThreshold the days
   * @return the activities (date trackable ones only)
   */
  public List<? extends OutcomePlanDateTrackableItem> listOverdueCompletionByRelatedCase(
    final CaseHeader caseHeader, final int pastByDaysThreshold) {

    final List<OutcomePlanDateTrackableItem> result =
      new ArrayList<OutcomePlanDateTrackableItem>();
    for (final OutcomePlanDateTrackableItem item : trackableItems(caseHeader)) {
      // What the threshold counts from is left to each item's isOverdueCompletion. This loop only
      // filters.
      if (item.isOverdueCompletion(pastByDaysThreshold) && !item.isCompleted()) {
        result.add(item);
      }
    }
    return result;
  }

  /**
   * The active activities of a case that are date trackable.
   *
   * @param caseHeader the case
   * @return the activities, in the order the case lists them
   */
  protected List<OutcomePlanDateTrackableItem> trackableItems(final CaseHeader caseHeader) {

    final List<OutcomePlanDateTrackableItem> items =
      new ArrayList<OutcomePlanDateTrackableItem>();
    // Activities of a kind that does not implement OutcomePlanDateTrackableItem are dropped here.
    // For such a kind, the three lists above are always empty.
    for (final T activity : searchActiveByRelatedCase(caseHeader)) {
      if (activity instanceof OutcomePlanDateTrackableItem) {
        // The order of searchActiveByRelatedCase is kept, and so is the order of the three lists
        // built from this one.
        items.add((OutcomePlanDateTrackableItem) activity);
      }
    }
    return items;
  }
}
