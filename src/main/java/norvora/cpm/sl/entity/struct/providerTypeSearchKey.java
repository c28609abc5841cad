package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key generated for dynamic queries on: PROVIDERTYPE.
 */
public final class providerTypeSearchKey extends Struct<providerTypeSearchKey> {

  /**
   * Corresponds to PROVIDERCATEGORYTYPE.COL field in [table
   * .]PROVIDERTYPE.
   */
  public String providerCategoryType = "";
 
  /**
   * Fixed serialization ID; an empty providerCategoryType is the default search value.
   */
  private static final long serialVersionUID = -1726826593L;

}
