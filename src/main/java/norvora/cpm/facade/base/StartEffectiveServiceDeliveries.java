package norvora.cpm.facade.base;

/**
 * The facade class of {@link norvora.cpm.facade.intf.StartEffectiveServiceDeliveries}; its
 * implementation is {@link norvora.cpm.facade.impl.StartEffectiveServiceDeliveries}.
 */
public abstract class StartEffectiveServiceDeliveries implements
  norvora.cpm.facade.intf.StartEffectiveServiceDeliveries {

}
