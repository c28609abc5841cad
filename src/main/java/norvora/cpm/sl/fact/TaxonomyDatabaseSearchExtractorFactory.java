package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TaxonomyDatabaseSearchExtractor process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.TaxonomyDatabaseSearchExtractor}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.TaxonomyDatabaseSearchExtractor}.
 */
public final class TaxonomyDatabaseSearchExtractorFactory extends norvora.cpm.sl.impl.TaxonomyDatabaseSearchExtractor {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TaxonomyDatabaseSearchExtractorFactory() {
  }

  /**
   * Returns the registered implementation of the TaxonomyDatabaseSearchExtractor process, registering this
   * default when none is registered yet.
   *
   * @return the TaxonomyDatabaseSearchExtractor process implementation
   */
  public static norvora.cpm.sl.intf.TaxonomyDatabaseSearchExtractor newInstance() {

    // Any registered TaxonomyDatabaseSearchExtractor implementation is used first. The default
    // below extends the impl class, and it is created only when the lookup gives null.
    norvora.cpm.sl.intf.TaxonomyDatabaseSearchExtractor result =
      (norvora.cpm.sl.intf.TaxonomyDatabaseSearchExtractor) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.TaxonomyDatabaseSearchExtractor.class);

    if (result == null) {
      // Registration happens on the first call that finds nothing. The value returned comes from
      // useInstance, and the lookup and the registration are not done as one step.
      result = (norvora.cpm.sl.intf.TaxonomyDatabaseSearchExtractor) ProcessFactory.useInstance(
        new TaxonomyDatabaseSearchExtractorFactory());
    }
    return result;
  }
}
