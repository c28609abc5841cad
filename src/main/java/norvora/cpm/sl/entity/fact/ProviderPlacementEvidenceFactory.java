package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderPlacementEvidence entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ProviderPlacementEvidence}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ProviderPlacementEvidence}.
 */
public final class ProviderPlacementEvidenceFactory extends norvora.cpm.sl.entity.base.ProviderPlacementEvidence {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderPlacementEvidenceFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderPlacementEvidence entity, registering this
   * default when none is registered yet.
   *
   * @return the ProviderPlacementEvidence entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ProviderPlacementEvidence newInstance() {

    // The interface class is the lookup key, so an implementation registered earlier is returned
    // and this default is not built.
    norvora.cpm.sl.entity.intf.ProviderPlacementEvidence result =
      (norvora.cpm.sl.entity.intf.ProviderPlacementEvidence) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ProviderPlacementEvidence.class);

    if (result == null) {
      // Only a null lookup leads here; the cast throws ClassCastException if useInstance returns
      // an object of another type.
      result = (norvora.cpm.sl.entity.intf.ProviderPlacementEvidence) ProcessFactory.useInstance(
        new ProviderPlacementEvidenceFactory());
    }
    return result;
  }
}
