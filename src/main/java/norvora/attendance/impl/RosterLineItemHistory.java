package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

/**
 * A record of the values a roster line item had after a change. Records are made by the roster
 * line items and not changed.
 */
@ImplementedBy(RosterLineItemHistoryImpl.class)
public interface RosterLineItemHistory extends RosterLineItemHistoryAccessor {
}
