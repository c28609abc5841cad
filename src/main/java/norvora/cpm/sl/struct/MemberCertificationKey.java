package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for a member certification
 */
public final class MemberCertificationKey
  extends Struct<MemberCertificationKey> {

  // ___________________________________________________________________________
  /** Primary Key for Member certification Details. */
  public long memberCertificationID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
