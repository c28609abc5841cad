/*
 * Abstract base implementing the ExternalUserSecurity facade interface, adding no members.
 */
package norvora.cpm.eua.facade.base;

public abstract class ExternalUserSecurity implements
  norvora.cpm.eua.facade.intf.ExternalUserSecurity {

}
