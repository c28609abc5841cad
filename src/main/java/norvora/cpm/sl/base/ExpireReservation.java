/*
 * Adds no members to intf.ExpireReservation; a concrete subclass supplies its methods.
 */
package norvora.cpm.sl.base;

abstract public class ExpireReservation implements
  norvora.cpm.sl.intf.ExpireReservation{

}
