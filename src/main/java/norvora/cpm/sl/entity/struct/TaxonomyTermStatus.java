package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * This struct contains status code to be used by taxonomy term entity
 */
public final class TaxonomyTermStatus extends Struct<TaxonomyTermStatus> {
  /**
   * Taxonomy term status
   */
  public String status = "";

  /**
   * Shares its serial value with the other single-string structs here.
   */
  private static final long serialVersionUID = -1726826593L;
}
