package norvora.piwrapper.participantmanager.impl;

import norvora.codetable.impl.COMMUNICATIONMETHODEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.piwrapper.entity.struct.ConcernRoleCommExceptionDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateRange;

/**
 * A communication exception of a participant, a row of the ConcernRoleCommException table.
 */
public class ConcernRoleCommExceptionImpl extends
  SingleTableEntityImpl<ConcernRoleCommExceptionDtls> implements ConcernRoleCommException {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected ConcernRoleCommExceptionImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getLifecycleState() {

    // The lifecycle state is the record status, so a cancelled exception reports CANCELLED.
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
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
  public COMMUNICATIONMETHODEntry getCommunicationMethod() {

    return COMMUNICATIONMETHODEntry.get(getDtls().communicationMethod);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    // A new range is built on each call. A zero end date is passed through and marks the exception
    // as open ended.
    return new DateRange(getDtls().startDate, getDtls().endDate);
  }
}
