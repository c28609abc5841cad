/*
 * Declares an empty abstract base implementing the ProviderNotification interface.
 */
package norvora.cpm.sl.base;

public abstract class ProviderNotification implements
  norvora.cpm.sl.intf.ProviderNotification {

}
