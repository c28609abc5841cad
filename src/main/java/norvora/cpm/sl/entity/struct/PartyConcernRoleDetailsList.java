package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Structure used for casual access to the party list.
 */
public final class PartyConcernRoleDetailsList extends Struct<PartyConcernRoleDetailsList> {

  /** List of external parties */
  public final ValueList<PartyConcernRoleDetails> dtls;

  /**
   * Empty, final list of party and role rows.
   */
  public PartyConcernRoleDetailsList() {

    dtls = new ValueList<PartyConcernRoleDetails>(PartyConcernRoleDetails.class);
  }
  
  private static final long serialVersionUID = 174463638L;

}
