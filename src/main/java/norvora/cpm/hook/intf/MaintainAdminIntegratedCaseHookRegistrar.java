package norvora.cpm.hook.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Registers the hooks for administration integrated cases.
 */
@BizInterface(
    BizInterfaceType.PROCESS)
public interface MaintainAdminIntegratedCaseHookRegistrar {
    /**
     * Registers the administration integrated case hooks.
     */
    void
      registerMaintainAdminIntegratedCaseHooks()
        throws AppException, InformationalException;
}
