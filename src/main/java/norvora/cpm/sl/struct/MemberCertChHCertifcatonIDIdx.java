package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Index on attribute CertificationID
 */
public final class MemberCertChHCertifcatonIDIdx
  extends Struct<MemberCertChHCertifcatonIDIdx> {

  // ___________________________________________________________________________
  /** Certification ID. */
  public long certificationID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
