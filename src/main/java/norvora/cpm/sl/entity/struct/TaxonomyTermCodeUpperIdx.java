/*
 * Carries one uppercase code string, which starts empty rather than null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxonomyTermCodeUpperIdx extends Struct<TaxonomyTermCodeUpperIdx> {
  public String codeUpper = "";

  private static final long serialVersionUID = -1726826593L;
}
