package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TaxonomyTermOldCode entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.TaxonomyTermOldCode}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.TaxonomyTermOldCode}.
 */
public final class TaxonomyTermOldCodeFactory extends norvora.cpm.sl.entity.base.TaxonomyTermOldCode {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TaxonomyTermOldCodeFactory() {
  }

  /**
   * Returns the registered implementation of the TaxonomyTermOldCode entity, registering this
   * default when none is registered yet.
   *
   * @return the TaxonomyTermOldCode entity implementation
   */
  public static norvora.cpm.sl.entity.intf.TaxonomyTermOldCode newInstance() {

    // The interface class is the lookup key, so a registered TaxonomyTermOldCode implementation is
    // returned ahead of this default.
    norvora.cpm.sl.entity.intf.TaxonomyTermOldCode result =
      (norvora.cpm.sl.entity.intf.TaxonomyTermOldCode) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.TaxonomyTermOldCode.class);

    if (result == null) {
      // A default is created only when the lookup gives null; the object useInstance returns, not
      // the one just built, is the result.
      result = (norvora.cpm.sl.entity.intf.TaxonomyTermOldCode) ProcessFactory.useInstance(
        new TaxonomyTermOldCodeFactory());
    }
    return result;
  }
}
