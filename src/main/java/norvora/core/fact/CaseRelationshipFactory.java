package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseRelationship entity. It hands out the implementation of {@link norvora.core.intf.CaseRelationship}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.CaseRelationship}.
 */
public final class CaseRelationshipFactory extends norvora.core.base.CaseRelationship {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseRelationshipFactory() {
  }

  /**
   * Returns the registered implementation of the CaseRelationship entity,
     registering this default when
   * none is registered yet.
   *
   * @return the CaseRelationship entity implementation
   */
  public static norvora.core.intf.CaseRelationship newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default.
    norvora.core.intf.CaseRelationship result = (norvora.core.intf.CaseRelationship) ProcessFactory
      .getInstance(norvora.core.intf.CaseRelationship.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast throws
      // ClassCastException if it lacks the interface.
      result = (norvora.core.intf.CaseRelationship) ProcessFactory.useInstance(new CaseRelationshipFactory());
    }
    return result;
  }
}
