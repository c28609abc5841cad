package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.ReaderDAO;

/**
 * Reads {@link RosterLineItemHistory} records.
 */
@ImplementedBy(RosterLineItemHistoryDAOImpl.class)
public interface RosterLineItemHistoryDAO extends ReaderDAO<Long, RosterLineItemHistory> {
}
