package norvora.waitlist.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.codetable.impl.WAITLISTREMOVALREASONEntry;
import norvora.core.struct.WaitListEntryStatusHistoryDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;

/**
 * A status history record of a wait list entry, a row of the WaitListEntryStatusHistory table.
 */
public class WaitListEntryStatusHistoryImpl
  extends SingleTableEntityImpl<WaitListEntryStatusHistoryDtls>
  implements WaitListEntryStatusHistory {

  /**
   * Reads the history record of the same change.
   */
  @Inject
  protected WaitListEntryHistoryDAO waitListEntryHistoryDAO;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected WaitListEntryStatusHistoryImpl() {

    super();
  }

  /**
   * The record is made now, by the user of the transaction.
   */
  @Override
  public void setNewInstanceDefaults() {

    // Defaults for a new record; setWaitListEntry later replaces this time with the time of the
    // history record.
    getDtls().effectiveDateTime = DateTime.getCurrentDateTime();
    getDtls().createdBy = TransactionInfo.getProgramUser();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WAITLISTENTRYSTATUSEntry getStatus() {

    return WAITLISTENTRYSTATUSEntry.get(getDtls().status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WAITLISTREMOVALREASONEntry getRemovalReason() {

    return WAITLISTREMOVALREASONEntry.get(getDtls().removalReason);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTime getEffectiveDateTime() {

    return getDtls().effectiveDateTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUser() {

    return getDtls().createdBy;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WaitListEntryHistory getWaitListEntryHistory() {

    // An ID of zero means no history record is linked, so null is returned without a lookup.
    return getDtls().waitListEntryHistoryID == 0L ? null
      : waitListEntryHistoryDAO.get(getDtls().waitListEntryHistoryID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setWaitListEntry(final WaitListEntry waitListEntry,
    final WaitListEntryHistory history) {

    getDtls().waitListEntryID = waitListEntry.getID();
    // Status and removal reason are copied as codes now; later changes to the entry leave this
    // record unchanged.
    getDtls().status = waitListEntry.getLifecycleState().getCode();
    // The removal reason is read whatever the status, so the entry must give a non-null reason
    // even when not removed.
    getDtls().removalReason = waitListEntry.getRemovalReason().getCode();
    getDtls().waitListEntryHistoryID = history.getID();
    // Taken from the history record so both records of the same change carry one time.
    getDtls().effectiveDateTime = history.getEffectiveDateTime();
  }
}
