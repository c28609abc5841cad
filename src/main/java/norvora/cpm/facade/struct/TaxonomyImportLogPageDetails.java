/*
 * Carries a page number with an action string for a taxonomy import log page.
 */
package norvora.cpm.facade.struct;

public final class TaxonomyImportLogPageDetails extends
  norvora.util.type.struct.Struct<TaxonomyImportLogPageDetails> {
  public int pageNo = 0;

  public String actionString = "";

  private static final long serialVersionUID = -480283684L;

}
