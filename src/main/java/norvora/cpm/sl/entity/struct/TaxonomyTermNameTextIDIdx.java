package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Information about a Taxonomy Term Name search parameter used to find any
 * taxonomy term name links by text id
 */
public final class TaxonomyTermNameTextIDIdx extends Struct<TaxonomyTermNameTextIDIdx> {
  /**
   * 0 is the unset default.
   */
  public long nameTextID = 0L;

  private static final long serialVersionUID = 999795048L;
}
