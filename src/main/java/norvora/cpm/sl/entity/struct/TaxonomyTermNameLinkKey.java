/*
 * Holds one name link ID as a long, defaulting to zero.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxonomyTermNameLinkKey extends Struct<TaxonomyTermNameLinkKey> {
  public long nameLinkID = 0L;

  private static final long serialVersionUID = 999795048L;
}
