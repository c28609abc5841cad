package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the RelatedConcept entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.RelatedConcept}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.RelatedConcept}.
 */
public final class RelatedConceptFactory extends norvora.cpm.sl.entity.base.RelatedConcept {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private RelatedConceptFactory() {
  }

  /**
   * Returns the registered implementation of the RelatedConcept entity, registering this
   * default when none is registered yet.
   *
   * @return the RelatedConcept entity implementation
   */
  public static norvora.cpm.sl.entity.intf.RelatedConcept newInstance() {

    // The lookup uses the interface class. A registered object that does not implement it breaks
    // this cast with ClassCastException.
    norvora.cpm.sl.entity.intf.RelatedConcept result =
      (norvora.cpm.sl.entity.intf.RelatedConcept) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.RelatedConcept.class);

    // Only a null lookup leads to the default. Any registered implementation is returned as it is.
    if (result == null) {
      // This factory is itself the default entity. Callers get whatever useInstance returns.
      result = (norvora.cpm.sl.entity.intf.RelatedConcept) ProcessFactory.useInstance(
        new RelatedConceptFactory());
    }
    return result;
  }
}
