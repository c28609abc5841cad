package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for a member change for certification history
 */
public final class MemberCertChangeHistoryKey
  extends Struct<MemberCertChangeHistoryKey> {

  // ___________________________________________________________________________
  /** Primary Key for Member change certification history. */
  public long memberCertChangeHistoryID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
