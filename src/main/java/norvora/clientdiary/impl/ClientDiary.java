package norvora.clientdiary.impl;

import com.google.inject.ImplementedBy;

import norvora.clientdiary.codetable.impl.CLIENTDIARYRELATEDTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.DateRange;

/**
 * An entry of a client diary: a participant is scheduled to attend an item over a period.
 */
@ImplementedBy(ClientDiaryImpl.class)
public interface ClientDiary extends StandardEntity, Insertable, OptimisticLockModifiable,
  LogicallyDeleteable {

  /**
   * The participant.
   *
   * @return the concern role ID
   */
  public long getConcernRoleID();

  /**
   * Sets the participant.
   *
   * @param concernRoleID the concern role ID
   */
  public void setConcernRoleID(long concernRoleID);

  /**
   * The item scheduled.
   *
   * @return the item's ID
   */
  public long getRelatedID();

  /**
   * The kind of item scheduled.
   *
   * @return the client diary related type
   */
  public CLIENTDIARYRELATEDTYPEEntry getRelatedType();

  /**
   * Sets the item scheduled.
   *
   * @param scheduledAppointment the item
   */
  public void setScheduledAppointment(ScheduledAppointment scheduledAppointment);

  /**
   * The period.
   *
   * @return the period; an open ended entry has the zero end date
   */
  public DateRange getDateRange();

  /**
   * Sets the period.
   *
   * @param dateRange the period
   */
  public void setDateRange(DateRange dateRange);

  /**
   * Whether the entry is active or cancelled.
   *
   * @return the record status
   */
  @Override
  public RECORDSTATUSEntry getLifecycleState();
}
