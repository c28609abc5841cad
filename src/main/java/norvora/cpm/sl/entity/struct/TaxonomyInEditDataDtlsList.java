/*
 * Wraps a list of TaxonomyInEditDataDtls staging rows so they can travel as one structure.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class TaxonomyInEditDataDtlsList extends Struct<TaxonomyInEditDataDtlsList> {
  public final ValueList<TaxonomyInEditDataDtls> dtls;

  public TaxonomyInEditDataDtlsList() {
    super();
    // The list is tied to its element class here, and since the field is final, it is filled in
    // place and never reassigned.
    this.dtls = new ValueList<TaxonomyInEditDataDtls>(TaxonomyInEditDataDtls.class);
  }

  private static final long serialVersionUID = -1794015523L;
}
