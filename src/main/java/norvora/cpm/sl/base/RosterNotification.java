package norvora.cpm.sl.base;

/**
 * This class provides primary access to the Roster notification.
 *
 */
public abstract class RosterNotification implements norvora.cpm.sl.intf.RosterNotification {

}
