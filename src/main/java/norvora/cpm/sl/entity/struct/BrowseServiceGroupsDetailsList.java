package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A struct containing a list of details about service groups. Used when
 * search for multiple service group records.
 *
 */
public final class BrowseServiceGroupsDetailsList extends Struct<BrowseServiceGroupsDetailsList> {

  /**
   * The list of details about service groups.
   */
  public final ValueList<BrowseServiceGroupDetails> details;

  /**
   * Tied to the details list.
   */
  private static final long serialVersionUID = 909575901L;

  public BrowseServiceGroupsDetailsList() {

    // The list holds wrapper structs, each of which holds a ServiceGroupDtls.
    details = new ValueList<BrowseServiceGroupDetails>(BrowseServiceGroupDetails.class);
  }

}
