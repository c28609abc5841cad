package norvora.cpm.sl.base;

/**
 * This class provides primary access to the Roster submission due.
 *
 */

public abstract class RosterSubmissionDue  implements norvora.cpm.sl.intf.RosterSubmissionDue {
}
