/*
 * Holds a single name text ID as a long, zero by default.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxonomyTermName extends Struct<TaxonomyTermName> {
  public long nameTextID = 0L;

  private static final long serialVersionUID = 999795048L;
}
