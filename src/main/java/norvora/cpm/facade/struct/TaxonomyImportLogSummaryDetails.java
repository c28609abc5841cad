/*
 * Summarises one taxonomy import log entry by identifier and date, with the current code and name
 * alongside the old code and name.
 */
package norvora.cpm.facade.struct;

public final class TaxonomyImportLogSummaryDetails extends
  norvora.util.type.struct.Struct<TaxonomyImportLogSummaryDetails> {
  public long taxonomyImportLogID = 0L;

  public String code = "";

  public norvora.util.type.Date date = norvora.util.type.Date.kZeroDate;

  public String name = "";

  public String oldCode = "";

  public String oldName = "";

  private static final long serialVersionUID = 467705670L;

}
