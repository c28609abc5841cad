/*
 * Wraps a list of TaxonomyVersionDataDtls records in a structure of its own.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class TaxonomyVersionDataDtlsList extends Struct<TaxonomyVersionDataDtlsList> {
  public final ValueList<TaxonomyVersionDataDtls> dtls;

  public TaxonomyVersionDataDtlsList() {
    super();
    // The list is bound to its element class here; the field is final, so callers add records to
    // it instead of assigning a new list.
    this.dtls = new ValueList<TaxonomyVersionDataDtls>(TaxonomyVersionDataDtls.class);
  }

  private static final long serialVersionUID = -1129560468L;
}
