/*
 * Wraps a BrowseServiceGroupsDetailsList entity list in a facade struct. The field is created at
 * construction and, unlike the ValueList fields elsewhere, isn't final.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.BrowseServiceGroupsDetailsList;
import norvora.util.type.struct.Struct;

public final class BrowseServiceGroupList extends
  Struct<BrowseServiceGroupList> {
  
  public BrowseServiceGroupsDetailsList details =
    new BrowseServiceGroupsDetailsList();
  private static final long serialVersionUID = 1343286138L;
};
