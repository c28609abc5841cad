package norvora.clientdiary.impl;

import norvora.clientdiary.codetable.impl.CLIENTDIARYRELATEDTYPEEntry;
import norvora.clientdiary.entity.struct.ClientDiaryDtls;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.DateRange;

/**
 * An entry of a client diary, a row of the ClientDiary table; cancelled rather than deleted.
 */
public class ClientDiaryImpl extends SingleTableLogicallyDeleteableEntityImpl<ClientDiaryDtls>
  implements ClientDiary {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected ClientDiaryImpl() {

    super();
  }

  /**
   * A new entry is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // Without this the status stays empty and the active searches, which ask for NORMAL, would
    // never find the entry.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getConcernRoleID() {

    return getDtls().concernRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setConcernRoleID(final long concernRoleID) {

    getDtls().concernRoleID = concernRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getRelatedID() {

    return getDtls().relatedID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CLIENTDIARYRELATEDTYPEEntry getRelatedType() {

    // The stored code is turned back into its code table entry on each call.
    return CLIENTDIARYRELATEDTYPEEntry.get(getDtls().relatedType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setScheduledAppointment(final ScheduledAppointment scheduledAppointment) {

    getDtls().relatedID = scheduledAppointment.getID();
    // The kind is stored beside the ID because the DAO searches match on both.
    getDtls().relatedType = scheduledAppointment.getClientDiaryRelatedType().getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    // A new range is built on each call, so changing the returned range does not change the entry.
    // Use setDateRange.
    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRange(final DateRange dateRange) {

    // A zero end date is stored as given and read back as open ended.
    getDtls().startDate = dateRange.start();
    getDtls().endDate = dateRange.end();
  }
}
