/*
 * Holds one uppercase code string, initialised to empty rather than null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxonomyInEditDataCodeUpprIdx extends Struct<TaxonomyInEditDataCodeUpprIdx> {
  public String codeUpper = "";

  private static final long serialVersionUID = -1726826593L;
}
