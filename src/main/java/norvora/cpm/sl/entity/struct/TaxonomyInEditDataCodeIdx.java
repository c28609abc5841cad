/*
 * Holds one code string, initialised to empty rather than null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxonomyInEditDataCodeIdx extends Struct<TaxonomyInEditDataCodeIdx> {
  public String code = "";

  private static final long serialVersionUID = -1726826593L;
}
