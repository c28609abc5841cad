package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PublishTaxonomyData process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.PublishTaxonomyData}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.PublishTaxonomyData}.
 */
public final class PublishTaxonomyDataFactory extends norvora.cpm.sl.impl.PublishTaxonomyData {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PublishTaxonomyDataFactory() {
  }

  /**
   * Returns the registered implementation of the PublishTaxonomyData process, registering this
   * default when none is registered yet.
   *
   * @return the PublishTaxonomyData process implementation
   */
  public static norvora.cpm.sl.intf.PublishTaxonomyData newInstance() {

    // The lookup is keyed by the interface class, so any registered implementation is returned
    // instead of this default. A null result casts without error and means none is registered.
    norvora.cpm.sl.intf.PublishTaxonomyData result =
      (norvora.cpm.sl.intf.PublishTaxonomyData) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.PublishTaxonomyData.class);

    if (result == null) {
      // Only on null. The object useInstance returns is kept, not the one built here.
      result = (norvora.cpm.sl.intf.PublishTaxonomyData) ProcessFactory.useInstance(
        new PublishTaxonomyDataFactory());
    }
    return result;
  }
}
