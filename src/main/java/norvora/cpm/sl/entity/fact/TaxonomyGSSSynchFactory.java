package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TaxonomyGSSSynch entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.TaxonomyGSSSynch}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.TaxonomyGSSSynch}.
 */
public final class TaxonomyGSSSynchFactory extends norvora.cpm.sl.entity.base.TaxonomyGSSSynch {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TaxonomyGSSSynchFactory() {
  }

  /**
   * Returns the registered implementation of the TaxonomyGSSSynch entity, registering this
   * default when none is registered yet.
   *
   * @return the TaxonomyGSSSynch entity implementation
   */
  public static norvora.cpm.sl.entity.intf.TaxonomyGSSSynch newInstance() {

    // The interface class is the lookup key, so a registered TaxonomyGSSSynch implementation is
    // returned instead of this default.
    norvora.cpm.sl.entity.intf.TaxonomyGSSSynch result =
      (norvora.cpm.sl.entity.intf.TaxonomyGSSSynch) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.TaxonomyGSSSynch.class);

    if (result == null) {
      // A default is created only after a null lookup, and callers receive the value useInstance
      // returns rather than the new object.
      result = (norvora.cpm.sl.entity.intf.TaxonomyGSSSynch) ProcessFactory.useInstance(
        new TaxonomyGSSSynchFactory());
    }
    return result;
  }
}
