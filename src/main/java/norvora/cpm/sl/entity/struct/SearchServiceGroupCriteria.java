package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Structure to enables searches of 4th level Group Service Taxonomy Terms
 *
 *
 */
public final class SearchServiceGroupCriteria extends Struct<SearchServiceGroupCriteria> {

  /**
   * Group Service Taxonomy name
   */
  public String name;
  /**
   * Group Service Taxonomy reference
   */
  public String reference;

  /**
   * Default constructor for the struct.
   */
  public SearchServiceGroupCriteria() {
    // There are no flags here; name and reference both start empty and are the only criteria.
    super();
    name = "";
    reference = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -552084634L;
}
