/*
 * Holds one history row of a wait list entry. setWaitListEntry takes the entry's current values
 * into the row, and setNewInstanceDefaults stamps when the record was made and by whom. The
 * getters read these values back, turning the stored codes into code table entries. Because the
 * values are taken when setWaitListEntry is called, calling it after the entry has changed records
 * the entry as that change left it.
 */
package norvora.waitlist.impl;

import norvora.codetable.impl.WAITLISTENTRYPRIORITYEntry;
import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.codetable.impl.WAITLISTREMOVALREASONEntry;
import norvora.core.struct.WaitListEntryHistoryDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * A history record of a wait list entry, a row of the WaitListEntryHistory table.
 */
public class WaitListEntryHistoryImpl extends SingleTableEntityImpl<WaitListEntryHistoryDtls>
  implements WaitListEntryHistory {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected WaitListEntryHistoryImpl() {

    super();
  }

  /**
   * The record is made now, by the user of the transaction.
   */
  @Override
  public void setNewInstanceDefaults() {

    // The record's time is the moment the new instance gets its defaults, not a time taken from
    // the entry.
    getDtls().effectiveDateTime = DateTime.getCurrentDateTime();
    getDtls().createdBy = TransactionInfo.getProgramUser();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getWaitListEntryID() {

    return getDtls().waitListEntryID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getClient() {

    return getDtls().clientID;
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
  public WAITLISTENTRYPRIORITYEntry getPriority() {

    return WAITLISTENTRYPRIORITYEntry.get(getDtls().priority);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getPosition() {

    return getDtls().position;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getReviewDate() {

    return getDtls().reviewDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getExpiryDate() {

    return getDtls().expiryDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getComments() {

    return getDtls().comments;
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

    // This is createdBy, the transaction's program user set in setNewInstanceDefaults.
    return getDtls().createdBy;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setWaitListEntry(final WaitListEntry waitListEntry) {

    getDtls().waitListEntryID = waitListEntry.getID();
    // The entry's wait list must be set, since its ID is stored beside the entry ID.
    getDtls().waitListID = waitListEntry.getWaitList().getID();
    getDtls().clientID = waitListEntry.getClient();
    // The status is the code of the entry's lifecycle state.
    getDtls().status = waitListEntry.getLifecycleState().getCode();
    getDtls().priority = waitListEntry.getPriority().getCode();
    // The position is taken as it stands now, so a record written after a move shows the new
    // position.
    getDtls().position = waitListEntry.getPosition();
    getDtls().reviewDate = waitListEntry.getReviewDate();
    getDtls().expiryDate = waitListEntry.getExpiryDate();
    getDtls().comments = waitListEntry.getComments();
    // The removal reason code is copied for every entry, not only removed ones; getRemovalReason
    // turns it back into an entry.
    getDtls().removalReason = waitListEntry.getRemovalReason().getCode();
  }
}
