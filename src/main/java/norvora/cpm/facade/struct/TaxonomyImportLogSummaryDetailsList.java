/*
 * Holds one page of import log summaries in a final list, with the page number and next and
 * previous flags.
 */
package norvora.cpm.facade.struct;

public final class TaxonomyImportLogSummaryDetailsList extends
  norvora.util.type.struct.Struct<TaxonomyImportLogSummaryDetailsList> {
  public int pageNo = 0;

  /**
   * Both navigation flags start false, so a page with no neighbours needs no change to them.
   */
  public boolean hasNext = false;

  public boolean hasPrevious = false;

  public final norvora.util.type.ValueList<TaxonomyImportLogSummaryDetails> dtlsList
    = new norvora.util.type.ValueList<TaxonomyImportLogSummaryDetails>(
    TaxonomyImportLogSummaryDetails.class);

  private static final long serialVersionUID = 736107705L;

}
