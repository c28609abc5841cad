package norvora.core.sl.infrastructure.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AttributedEvidence entity. It hands out the implementation of {@link norvora.core.sl.infrastructure.entity.intf.AttributedEvidence}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.infrastructure.entity.base.AttributedEvidence}.
 */
public final class AttributedEvidenceFactory extends norvora.core.sl.infrastructure.entity.base.AttributedEvidence {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AttributedEvidenceFactory() {
  }

  /**
   * Returns the registered implementation of the AttributedEvidence entity,
     registering this default when
   * none is registered yet.
   *
   * @return the AttributedEvidence entity implementation
   */
  public static norvora.core.sl.infrastructure.entity.intf.AttributedEvidence newInstance() {

    // An implementation registered with ProcessFactory is returned in preference to this default.
    norvora.core.sl.infrastructure.entity.intf.AttributedEvidence result = (norvora.core.sl.infrastructure.entity.intf.AttributedEvidence) ProcessFactory
      .getInstance(norvora.core.sl.infrastructure.entity.intf.AttributedEvidence.class);
    if (result == null) {
      // What useInstance returns is kept rather than the new object, so callers get whatever
      // ProcessFactory holds.
      result = (norvora.core.sl.infrastructure.entity.intf.AttributedEvidence) ProcessFactory.useInstance(new AttributedEvidenceFactory());
    }
    return result;
  }
}
