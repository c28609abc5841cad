package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ImportTaxonomyData process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.ImportTaxonomyData}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.ImportTaxonomyData}.
 */
public final class ImportTaxonomyDataFactory extends norvora.cpm.sl.impl.ImportTaxonomyData {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ImportTaxonomyDataFactory() {
  }

  /**
   * Returns the registered implementation of the ImportTaxonomyData process, registering this
   * default when none is registered yet.
   *
   * @return the ImportTaxonomyData process implementation
   */
  public static norvora.cpm.sl.intf.ImportTaxonomyData newInstance() {

    // Whatever is registered for the interface wins over this default. A registered object not
    // implementing the interface makes the cast throw ClassCastException.
    norvora.cpm.sl.intf.ImportTaxonomyData result =
      (norvora.cpm.sl.intf.ImportTaxonomyData) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.ImportTaxonomyData.class);

    // Only when nothing is registered is the default created.
    if (result == null) {
      // The value useInstance returns is used, not the new object, so callers see what
      // ProcessFactory holds.
      result = (norvora.cpm.sl.intf.ImportTaxonomyData) ProcessFactory.useInstance(
        new ImportTaxonomyDataFactory());
    }
    return result;
  }
}
