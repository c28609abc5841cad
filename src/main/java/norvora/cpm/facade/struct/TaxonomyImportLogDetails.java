/*
 * Pairs a page number with the service-layer taxonomy import log details struct; the page number
 * starts at zero.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.TaxonomyImportLogDtls;

public final class TaxonomyImportLogDetails extends
  norvora.util.type.struct.Struct<TaxonomyImportLogDetails> {
  public int pageNo = 0;

  public TaxonomyImportLogDtls dtls = new TaxonomyImportLogDtls();

  private static final long serialVersionUID = 229396671L;

}
