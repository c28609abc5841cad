package norvora.waitlist.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.core.struct.WaitListEntryDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;

/**
 * A client waiting on a wait list, a row of the WaitListEntry table.
 */
public class WaitListEntryImpl extends SingleTableEntityImpl<WaitListEntryDtls>
  implements WaitListEntry {

  /**
   * Reads the wait list of the entry.
   */
  @Inject
  protected WaitListDAO waitListDAO;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected WaitListEntryImpl() {

    super();
  }

  /**
   * A new entry is open.
   */
  @Override
  public void setNewInstanceDefaults() {

    getDtls().status = WAITLISTENTRYSTATUSEntry.OPEN.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WAITLISTENTRYSTATUSEntry getLifecycleState() {

    return WAITLISTENTRYSTATUSEntry.get(getDtls().status);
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
  public void setClient(final long caseParticipantRoleID) {

    getDtls().clientID = caseParticipantRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WaitList getWaitList() {

    return getDtls().waitListID == 0L ? null : waitListDAO.get(getDtls().waitListID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setWaitList(final WaitList waitList) {

    getDtls().waitListID = waitList.getID();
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
  public void setReviewDate(final Date reviewDate) {

    getDtls().reviewDate = reviewDate;
  }
}
