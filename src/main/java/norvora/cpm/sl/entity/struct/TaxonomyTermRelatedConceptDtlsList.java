/*
 * Wraps a list of TaxonomyTermRelatedConceptDtls link rows so they can be passed as one structure.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class TaxonomyTermRelatedConceptDtlsList extends Struct<TaxonomyTermRelatedConceptDtlsList> {
  public final ValueList<TaxonomyTermRelatedConceptDtls> dtls;

  public TaxonomyTermRelatedConceptDtlsList() {
    super();
    // The element class is given at construction, and because the field is final, this list is
    // filled in place for the whole life of the instance.
    this.dtls = new ValueList<TaxonomyTermRelatedConceptDtls>(TaxonomyTermRelatedConceptDtls.class);
  }

  private static final long serialVersionUID = -1809229382L;
}
