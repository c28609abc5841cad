/*
 * Wraps a list of TaxonomyTermOldCodeDtls records in a single structure.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class TaxonomyTermOldCodeDtlsList extends Struct<TaxonomyTermOldCodeDtlsList> {
  public final ValueList<TaxonomyTermOldCodeDtls> dtls;

  public TaxonomyTermOldCodeDtlsList() {
    super();
    // The list is created once per instance for its element class, and the final field keeps
    // callers filling it rather than replacing it.
    this.dtls = new ValueList<TaxonomyTermOldCodeDtls>(TaxonomyTermOldCodeDtls.class);
  }

  private static final long serialVersionUID = -1800650105L;
}
