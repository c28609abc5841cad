package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TaxonomyTermRelatedConcept entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.TaxonomyTermRelatedConcept}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.TaxonomyTermRelatedConcept}.
 */
public final class TaxonomyTermRelatedConceptFactory extends norvora.cpm.sl.entity.base.TaxonomyTermRelatedConcept {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TaxonomyTermRelatedConceptFactory() {
  }

  /**
   * Returns the registered implementation of the TaxonomyTermRelatedConcept entity, registering this
   * default when none is registered yet.
   *
   * @return the TaxonomyTermRelatedConcept entity implementation
   */
  public static norvora.cpm.sl.entity.intf.TaxonomyTermRelatedConcept newInstance() {

    // The lookup is keyed by the interface class, so any implementation registered for
    // TaxonomyTermRelatedConcept is returned instead of this default.
    norvora.cpm.sl.entity.intf.TaxonomyTermRelatedConcept result =
      (norvora.cpm.sl.entity.intf.TaxonomyTermRelatedConcept) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.TaxonomyTermRelatedConcept.class);

    if (result == null) {
      // This is reached only on a null lookup, so an existing registration is never overwritten;
      // the value useInstance returns is handed back.
      result = (norvora.cpm.sl.entity.intf.TaxonomyTermRelatedConcept) ProcessFactory.useInstance(
        new TaxonomyTermRelatedConceptFactory());
    }
    return result;
  }
}
