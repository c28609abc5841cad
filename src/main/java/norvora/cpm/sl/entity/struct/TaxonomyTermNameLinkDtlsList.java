/*
 * Wraps a list of TaxonomyTermNameLinkDtls records so that several name links move together as one
 * structure.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class TaxonomyTermNameLinkDtlsList extends Struct<TaxonomyTermNameLinkDtlsList> {
  public final ValueList<TaxonomyTermNameLinkDtls> dtls;

  public TaxonomyTermNameLinkDtlsList() {
    super();
    // Binding the element class here fixes what the list holds; the field is final, so callers add
    // to this list instead of replacing it.
    this.dtls = new ValueList<TaxonomyTermNameLinkDtls>(TaxonomyTermNameLinkDtls.class);
  }

  private static final long serialVersionUID = -1390737958L;
}
