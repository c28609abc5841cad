package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Index on field:- MemberCertificationID
 */
public final class MemCrtCHMembrCertifcatonIDIdx
  extends Struct<MemCrtCHMembrCertifcatonIDIdx> {

  // ___________________________________________________________________________
  /** Member Certification ID. */
  public long memberCertificationID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
