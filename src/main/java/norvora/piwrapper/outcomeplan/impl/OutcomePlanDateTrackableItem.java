package norvora.piwrapper.outcomeplan.impl;

import java.util.List;

import norvora.codetable.impl.OPDATETRACKABLEITEMTYPEEntry;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * An item of an outcome plan whose dates are tracked: due to start, due to complete, overdue.
 */
public interface OutcomePlanDateTrackableItem extends StandardEntity {

  /**
   * The period of the item.
   *
   * @return the period; an open ended item has the zero end date
   */
  public DateRange getDateRange();

  /**
   * The date the item starts.
   *
   * @return the start date
   */
  public Date getStartDate();

  /**
   * The date the item is expected to end.
   *
   * @return the expected end date, the zero date when open ended
   */
  public Date getExpectedEndDate();

  /**
   * The name of the item, as lists of tracked items show it.
   *
   * @return the name
   */
  public String getItemName();

  /**
   * The kind of item.
   *
   * @return the date trackable item type
   */
  public OPDATETRACKABLEITEMTYPEEntry getDateTrackableItemType();

  /**
   * The clients of the item.
   *
   * @return the case participant roles
   */
  public List<CaseParticipantRole> getClients();

  /**
   * Whether the item is completed.
   *
   * @return true when completed
   */
  public boolean isCompleted();

  /**
   * The days the item is past its expected end without being completed.
   *
   * @return the days overdue, zero when not overdue
   */
  public int getDaysOverDue();

  /**
   * Whether the item is past its expected end by at least a number of days without being completed.
   *
   * @param numDaysOverThreshold the days
   * @return true when overdue by that many days
   */
  public boolean isOverdueCompletion(int numDaysOverThreshold);

  /**
   * Whether the item is due to complete between today and a date.
   *
   * @param dueToCompleteOnOrBeforeDate the date
   * @return true when due to complete by then
   */
  public boolean isDueToCompleteOnOrBefore(Date dueToCompleteOnOrBeforeDate);

  /**
   * Whether the item is due to start on or before a date.
   *
   * @param dueToStartOnOrBeforeDate the date
   * @return true when due to start by then
   */
  public boolean isDueToStartOnOrBefore(Date dueToStartOnOrBeforeDate);
}
