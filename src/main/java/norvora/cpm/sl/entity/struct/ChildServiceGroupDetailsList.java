package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 *
 * List of the details of child service groups
 */
public final class ChildServiceGroupDetailsList extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ChildServiceGroupDetailsList> {

  // Value members for ChildServiceGroupDetailsList
  public final ValueList<ChildServiceGroupDetails> childGroups = new ValueList<>( ChildServiceGroupDetails.class );

  // Serializable
  private static final long serialVersionUID = -1006753544L;

}
