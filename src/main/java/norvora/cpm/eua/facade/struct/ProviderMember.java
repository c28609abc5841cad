package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This structure is used to pass across the concern role and name of a
 * provider member.
 * 
 */
public final class ProviderMember
  extends Struct<ProviderMember> {

  /**
   * Unset members have concern role ID 0 and an empty name.
   */
  public long   concernRoleID = 0L;
  public String name          = "";
  /**
   * Fixed serialization version for this struct.
   */
  private final static long serialVersionUID = 137040931L;
}
