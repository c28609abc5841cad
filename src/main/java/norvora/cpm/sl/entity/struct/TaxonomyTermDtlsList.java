/*
 * Wraps a list of TaxonomyTermDtls records in one structure.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class TaxonomyTermDtlsList extends Struct<TaxonomyTermDtlsList> {
  public final ValueList<TaxonomyTermDtls> dtls;

  public TaxonomyTermDtlsList() {
    super();
    // The element class is fixed at construction, and the final field means the list is filled in
    // place and never replaced.
    this.dtls = new ValueList<TaxonomyTermDtls>(TaxonomyTermDtls.class);
  }

  private static final long serialVersionUID = -806212478L;
}
