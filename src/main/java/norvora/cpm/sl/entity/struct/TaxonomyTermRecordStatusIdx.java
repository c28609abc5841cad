package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Taxonomy Term Record Status, search parameter used in the search by record
 * status.
 */
public final class TaxonomyTermRecordStatusIdx extends Struct<TaxonomyTermRecordStatusIdx> {
  /**
   * Users record status.
   */
  public String recordStatus = "";

  /**
   * Shares its serial value with the other single-string structs here.
   */
  private static final long serialVersionUID = -1726826593L;
}
