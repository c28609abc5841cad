package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TaxonomyTerm entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.TaxonomyTerm}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.TaxonomyTerm}.
 */
public final class TaxonomyTermFactory extends norvora.cpm.sl.entity.base.TaxonomyTerm {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TaxonomyTermFactory() {
  }

  /**
   * Returns the registered implementation of the TaxonomyTerm entity, registering this
   * default when none is registered yet.
   *
   * @return the TaxonomyTerm entity implementation
   */
  public static norvora.cpm.sl.entity.intf.TaxonomyTerm newInstance() {

    // The interface class is the key, so a registered TaxonomyTerm implementation is returned
    // instead of this default.
    norvora.cpm.sl.entity.intf.TaxonomyTerm result =
      (norvora.cpm.sl.entity.intf.TaxonomyTerm) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.TaxonomyTerm.class);

    if (result == null) {
      // A default is built only on a null lookup, so a registration is never replaced here;
      // useInstance's return value is handed back.
      result = (norvora.cpm.sl.entity.intf.TaxonomyTerm) ProcessFactory.useInstance(
        new TaxonomyTermFactory());
    }
    return result;
  }
}
