package norvora.attendance.impl;

// SKELETON
public interface RosterLineItemHistoryDAO extends norvora.util.persistence.StandardDAO<RosterLineItemHistory> {
}
