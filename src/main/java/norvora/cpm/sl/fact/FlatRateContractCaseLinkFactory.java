package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the FlatRateContractCaseLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.FlatRateContractCaseLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.FlatRateContractCaseLink}.
 */
public final class FlatRateContractCaseLinkFactory extends norvora.cpm.sl.base.FlatRateContractCaseLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private FlatRateContractCaseLinkFactory() {
  }

  /**
   * Returns the registered implementation of the FlatRateContractCaseLink entity, registering this
   * default when none is registered yet.
   *
   * @return the FlatRateContractCaseLink entity implementation
   */
  public static norvora.cpm.sl.intf.FlatRateContractCaseLink newInstance() {

    // A registered implementation of the entity interface always takes precedence over this
    // default. The cast throws ClassCastException if the registered object does not implement it.
    norvora.cpm.sl.intf.FlatRateContractCaseLink result =
      (norvora.cpm.sl.intf.FlatRateContractCaseLink) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.FlatRateContractCaseLink.class);

    // Null means nothing is registered yet.
    if (result == null) {
      // Returns what useInstance hands back rather than the new object, so callers get the
      // instance ProcessFactory holds.
      result = (norvora.cpm.sl.intf.FlatRateContractCaseLink) ProcessFactory.useInstance(
        new FlatRateContractCaseLinkFactory());
    }
    return result;
  }
}
