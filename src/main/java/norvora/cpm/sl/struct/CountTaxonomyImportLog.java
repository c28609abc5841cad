/*
 * Wraps the int count returned by countByTaxonomyVersionDataAndImportType, starting at zero.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

public final class CountTaxonomyImportLog extends
    Struct<CountTaxonomyImportLog> {

  public int numberOfLogs = 0;

  private static final long serialVersionUID = 340908721L;
}
