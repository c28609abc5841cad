package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Certification - "CertificationID" Index structure
 */
public final class MemberCertfCertifcatonIDIdx
  extends Struct<MemberCertfCertifcatonIDIdx> {

  // ___________________________________________________________________________
  /** Certification ID. */
  public long certificationID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
