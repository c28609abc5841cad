package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Member Certification Party - "PartyConcernRoleID" Index structure
 */
public final class MemberCerPartyConcrnRoleIDIdx
  extends Struct<MemberCerPartyConcrnRoleIDIdx> {

  // ___________________________________________________________________________
  /** Participant Reference. */
  public long partyConcernRoleID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
