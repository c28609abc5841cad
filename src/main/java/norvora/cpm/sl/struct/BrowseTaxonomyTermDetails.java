/*
 * Pairs a name and a taxonomy version ID with a TaxonomyTermDtls record, created with the struct
 * so dtls starts non-null.
 */
package norvora.cpm.sl.struct;

import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;
import norvora.util.type.struct.Struct;

public final class BrowseTaxonomyTermDetails extends
    Struct<BrowseTaxonomyTermDetails> {

  public String name = "";

  public long taxonomyVersionID = 0L;

  public TaxonomyTermDtls dtls = new TaxonomyTermDtls();

  private static final long serialVersionUID = -830042392L;
}
