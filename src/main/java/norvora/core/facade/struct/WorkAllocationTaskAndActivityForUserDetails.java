package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: work allocation task and activity for user.
 */
public final class WorkAllocationTaskAndActivityForUserDetails extends Struct<WorkAllocationTaskAndActivityForUserDetails> {

  /**
   * The user name.
   */
  public String userName;

  /**
   * The open requests.
   */
  public final norvora.util.type.ValueList<norvora.cpm.eua.entity.struct.RequestDtls> openRequests;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -1437308193L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public WorkAllocationTaskAndActivityForUserDetails() {

    userName = "";
    // Final, so open requests are added in place; the list is never null.
    openRequests = new norvora.util.type.ValueList<norvora.cpm.eua.entity.struct.RequestDtls>(norvora.cpm.eua.entity.struct.RequestDtls.class);
  }

}
