package norvora.cpm.hook.fact;

import norvora.cpm.hook.impl.MaintainAdminIntegratedConcernRoleType;
import norvora.util.internal.ProcessFactory;

/**
 * Factory class for MaintainAdminIntegratedConcernRoleType
 */
public final class MaintainAdminIntegratedConcernRoleTypeFactory
  extends
    MaintainAdminIntegratedConcernRoleType {
  
  /**
   * Private constructor forces use of static newInstance method
   */
  private MaintainAdminIntegratedConcernRoleTypeFactory() {
  }
 
  /**
   * Returns an instance of the hook for use.
   *
   * @return the registered instance, or a new factory instance if none is
   *         registered
   */
  public static norvora.cpm.hook.intf.MaintainAdminIntegratedConcernRoleType
    newInstance() {
    // A registered implementation of the hook interface, if any, is preferred over the subclass
    // this factory builds.
    norvora.cpm.hook.intf.MaintainAdminIntegratedConcernRoleType result = ((norvora.cpm.hook.intf.MaintainAdminIntegratedConcernRoleType) ProcessFactory
      .getInstance(
    	  norvora.cpm.hook.intf.MaintainAdminIntegratedConcernRoleType.class));
    
    // With nothing registered, a new factory instance is handed to useInstance, and whatever that
    // call returns is used.
    if (result == null) {
      result = (norvora.cpm.hook.intf.MaintainAdminIntegratedConcernRoleType) ProcessFactory
        .useInstance(new MaintainAdminIntegratedConcernRoleTypeFactory());
    }
   
    return result;
  }
}
