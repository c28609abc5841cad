package norvora.attendance.impl;

import norvora.core.sl.entity.struct.RosterLineItemHistoryDtls;
import norvora.util.persistence.helper.ReadOnlyEntityImpl;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;

/**
 * A record of a roster line item's values after a change, over one row of the
 * RosterLineItemHistory table.
 */
public class RosterLineItemHistoryImpl extends ReadOnlyEntityImpl<Long, RosterLineItemHistoryDtls>
  implements RosterLineItemHistory {

  /**
   * Constructor for the injector.
   */
  protected RosterLineItemHistoryImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTime getDateTimeChanged() {

    // Returned as stored; the class has no setters, since records are not changed once made.
    return getDtls().dateTimeChanged;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUserName() {

    return getDtls().userName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getRosterLineItemID() {

    return getDtls().rosterLineItemID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getReferenceNo() {

    return getDtls().referenceNo;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getServiceDateRange() {

    // A new range is built from the two service date columns on each call.
    return new DateRange(getDtls().serviceFrom, getDtls().serviceTo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public short getExpectedUnits() {

    return getDtls().expectedUnits;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public short getTotalUnitsDelivered() {

    return getDtls().totalUnitsDelivered;
  }
}
