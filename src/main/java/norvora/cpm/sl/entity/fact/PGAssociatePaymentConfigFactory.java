package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PGAssociatePaymentConfig entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.PGAssociatePaymentConfig}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.PGAssociatePaymentConfig}.
 */
public final class PGAssociatePaymentConfigFactory extends norvora.cpm.sl.entity.base.PGAssociatePaymentConfig {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PGAssociatePaymentConfigFactory() {
  }

  /**
   * Returns the registered implementation of the PGAssociatePaymentConfig entity, registering this
   * default when none is registered yet.
   *
   * @return the PGAssociatePaymentConfig entity implementation
   */
  public static norvora.cpm.sl.entity.intf.PGAssociatePaymentConfig newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.PGAssociatePaymentConfig result =
      (norvora.cpm.sl.entity.intf.PGAssociatePaymentConfig) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.PGAssociatePaymentConfig.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the new one built here.
      result = (norvora.cpm.sl.entity.intf.PGAssociatePaymentConfig) ProcessFactory.useInstance(
        new PGAssociatePaymentConfigFactory());
    }
    return result;
  }
}
