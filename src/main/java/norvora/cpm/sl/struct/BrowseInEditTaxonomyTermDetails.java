/*
 * Groups a name and a taxonomy version ID with one TaxonomyInEditDataDtls record; every field
 * starts non-null, as an empty string, zero or a new record.
 */
package norvora.cpm.sl.struct;

import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.util.type.struct.Struct;

public final class BrowseInEditTaxonomyTermDetails extends
    Struct<BrowseInEditTaxonomyTermDetails> {

  public String name = "";

  public long taxonomyVersionID = 0L;

  public TaxonomyInEditDataDtls taxonomyInEditData = new TaxonomyInEditDataDtls();

  private static final long serialVersionUID = 673648653L;
}
