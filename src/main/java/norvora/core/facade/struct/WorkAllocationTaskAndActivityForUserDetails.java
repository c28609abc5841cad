package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: work allocation task and activity for user.
 */
public final class WorkAllocationTaskAndActivityForUserDetails extends Struct<WorkAllocationTaskAndActivityForUserDetails> {

  private static final long serialVersionUID = -1437308193L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public WorkAllocationTaskAndActivityForUserDetails() {
  }

}
