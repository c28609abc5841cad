package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the FlatRateContractEvidence entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.FlatRateContractEvidence}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.FlatRateContractEvidence}.
 */
public final class FlatRateContractEvidenceFactory extends norvora.cpm.sl.base.FlatRateContractEvidence {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private FlatRateContractEvidenceFactory() {
  }

  /**
   * Returns the registered implementation of the FlatRateContractEvidence entity, registering this
   * default when none is registered yet.
   *
   * @return the FlatRateContractEvidence entity implementation
   */
  public static norvora.cpm.sl.intf.FlatRateContractEvidence newInstance() {

    // A registered implementation of the entity interface always takes precedence over this
    // default. The cast throws ClassCastException if the registered object does not implement it.
    norvora.cpm.sl.intf.FlatRateContractEvidence result =
      (norvora.cpm.sl.intf.FlatRateContractEvidence) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.FlatRateContractEvidence.class);

    // Null means nothing is registered yet.
    if (result == null) {
      // Returns what useInstance hands back rather than the new object, so callers get the
      // instance ProcessFactory holds.
      result = (norvora.cpm.sl.intf.FlatRateContractEvidence) ProcessFactory.useInstance(
        new FlatRateContractEvidenceFactory());
    }
    return result;
  }
}
