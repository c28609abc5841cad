package norvora.attendance.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;

/**
 * Readable view of a record of the values a roster line item had after a change: when and by
 * whom it was changed, its service period, expected units and units delivered.
 */
public interface RosterLineItemHistoryAccessor extends StandardEntity {

  /**
   * Returns when the change was made.
   *
   * @return the date and time of the change.
   */
  DateTime getDateTimeChanged();

  /**
   * Returns the user who made the change.
   *
   * @return the user name.
   */
  String getUserName();

  /**
   * Returns the ID of the roster line item.
   *
   * @return the roster line item ID.
   */
  long getRosterLineItemID();

  /**
   * Returns the reference number of the roster line item.
   *
   * @return the reference number.
   */
  String getReferenceNo();

  /**
   * Returns the service period of the roster line item.
   *
   * @return the service dates.
   */
  DateRange getServiceDateRange();

  /**
   * Returns the units the roster line item expected.
   *
   * @return the expected units.
   */
  short getExpectedUnits();

  /**
   * Returns the units the roster line item recorded as delivered.
   *
   * @return the units delivered.
   */
  short getTotalUnitsDelivered();
}
