package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of maintain admin concern role RM details records.
 */
public final class MaintainAdminConcernRoleRMDtlsList extends Struct<MaintainAdminConcernRoleRMDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<MaintainAdminConcernRoleRMDtls> dtls;

  private static final long serialVersionUID = 631624481L;

  /**
   * No field is left unset: lists empty.
   */
  public MaintainAdminConcernRoleRMDtlsList() {

    // dtls is final, so the list created here is the only one, and callers add records to it
    // rather than assign a new list.
    dtls = new ValueList<MaintainAdminConcernRoleRMDtls>(MaintainAdminConcernRoleRMDtls.class);
  }

}
