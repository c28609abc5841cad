package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the FlatRateContract entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.FlatRateContract}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.FlatRateContract}.
 */
public final class FlatRateContractFactory extends norvora.cpm.sl.entity.base.FlatRateContract {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private FlatRateContractFactory() {
  }

  /**
   * Returns the registered implementation of the FlatRateContract entity, registering this
   * default when none is registered yet.
   *
   * @return the FlatRateContract entity implementation
   */
  public static norvora.cpm.sl.entity.intf.FlatRateContract newInstance() {

    // Keyed by the interface class, so an implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.FlatRateContract result =
      (norvora.cpm.sl.entity.intf.FlatRateContract) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.FlatRateContract.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily this one.
      result = (norvora.cpm.sl.entity.intf.FlatRateContract) ProcessFactory.useInstance(
        new FlatRateContractFactory());
    }
    return result;
  }
}
