package norvora.cpm.facade.base;

/**
 * Home
 */
@Deprecated
public abstract class CPMExternalHome implements
  norvora.cpm.facade.intf.CPMExternalHome {

}
