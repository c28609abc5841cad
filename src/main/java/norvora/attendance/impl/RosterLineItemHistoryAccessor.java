package norvora.attendance.impl;

// SKELETON
public interface RosterLineItemHistoryAccessor {
}
