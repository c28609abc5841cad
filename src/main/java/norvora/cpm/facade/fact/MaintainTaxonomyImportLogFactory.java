package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainTaxonomyImportLog;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainTaxonomyImportLog} class.
 */
public final class MaintainTaxonomyImportLogFactory extends MaintainTaxonomyImportLog {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainTaxonomyImportLogFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainTaxonomyImportLog},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainTaxonomyImportLog newInstance() {

    // The cast is checked only at run time; an object of another type held under this interface
    // key makes it throw ClassCastException.
    norvora.cpm.facade.intf.MaintainTaxonomyImportLog returnVal = (norvora.cpm.facade.intf.MaintainTaxonomyImportLog) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainTaxonomyImportLog.class);

    // Only a null lookup leads to building a new factory.
    if (returnVal == null) {
      returnVal = (norvora.cpm.facade.intf.MaintainTaxonomyImportLog) ProcessFactory.useInstance(new MaintainTaxonomyImportLogFactory());
    }
    return returnVal;
  }
}
