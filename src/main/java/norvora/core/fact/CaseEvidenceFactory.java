package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseEvidence entity. It hands out the implementation of {@link norvora.core.intf.CaseEvidence}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.CaseEvidence}.
 */
public final class CaseEvidenceFactory extends norvora.core.base.CaseEvidence {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseEvidenceFactory() {
  }

  /**
   * Returns the registered implementation of the CaseEvidence entity, registering this default when
   * none is registered yet.
   *
   * @return the CaseEvidence entity implementation
   */
  public static norvora.core.intf.CaseEvidence newInstance() {

    // The lookup is keyed by the interface class, so whatever was registered under it takes
    // precedence over this default.
    norvora.core.intf.CaseEvidence result = (norvora.core.intf.CaseEvidence) ProcessFactory
      .getInstance(norvora.core.intf.CaseEvidence.class);
    // Only a null lookup registers the default; a registered implementation is returned unchanged.
    if (result == null) {
      // What useInstance returns is handed out, not the new object; the cast fails if that value
      // lacks the interface.
      result = (norvora.core.intf.CaseEvidence) ProcessFactory.useInstance(new CaseEvidenceFactory());
    }
    return result;
  }
}
