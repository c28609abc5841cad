package norvora.cpm.facade.intf;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The facade to view and save a payment correction case: the case that pays or
 * recovers the difference when a provider's paid roster line items are corrected.
 * It names no operations yet.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainPaymentCorrectionCase {
}
