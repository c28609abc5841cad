package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * This class includes operations to view and save a payment correction case.
 * 
 */
@AccessLevel(AccessLevelType.INTERNAL)
public abstract class MaintainPaymentCorrectionCase implements
  norvora.cpm.facade.intf.MaintainPaymentCorrectionCase {

}
