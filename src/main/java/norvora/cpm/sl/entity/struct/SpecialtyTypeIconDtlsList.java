/*
 * Wraps a list of SpecialtyTypeIconDtls records in a structure of its own.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class SpecialtyTypeIconDtlsList extends Struct<SpecialtyTypeIconDtlsList> {
  public final ValueList<SpecialtyTypeIconDtls> dtls;

  public SpecialtyTypeIconDtlsList() {
    super();
    // The element class is bound here, and because the field is final, callers fill this one list
    // instead of swapping in another.
    this.dtls = new ValueList<SpecialtyTypeIconDtls>(SpecialtyTypeIconDtls.class);
  }

  private static final long serialVersionUID = 1610800106L;
}
