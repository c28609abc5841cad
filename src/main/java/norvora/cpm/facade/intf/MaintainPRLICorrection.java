package norvora.cpm.facade.intf;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The facade of the corrections of provider roster line items that a case worker
 * initiates: the corrected details are passed to the provider organization's roster
 * line items. It names no operations yet.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainPRLICorrection {
}
