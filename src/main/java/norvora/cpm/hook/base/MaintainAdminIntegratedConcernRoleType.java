package norvora.cpm.hook.base;

/**
 * Base class for hook point interfaces relating to ConcernRole
 */

public abstract class MaintainAdminIntegratedConcernRoleType implements
  norvora.cpm.hook.intf.MaintainAdminIntegratedConcernRoleType {

  /** Constructor required for extension support */
  protected MaintainAdminIntegratedConcernRoleType() {
    // The protected constructor lets only subclasses create instances.
    super();
  }

}
