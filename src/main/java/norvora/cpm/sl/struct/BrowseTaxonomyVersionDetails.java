/*
 * Adds a taxonomy name to a TaxonomyVersionDtls record; both start non-null, as an empty string
 * and a new record.
 */
package norvora.cpm.sl.struct;

import norvora.cpm.sl.entity.struct.TaxonomyVersionDtls;
import norvora.util.type.struct.Struct;

public final class BrowseTaxonomyVersionDetails extends
    Struct<BrowseTaxonomyVersionDetails> {

  public String taxonomyName = "";

  public TaxonomyVersionDtls dtls = new TaxonomyVersionDtls();

  private static final long serialVersionUID = -355391380L;
}
