package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of member certification details.
 */
public final class MemberCertificationDtlsList
  extends Struct<MemberCertificationDtlsList> {

  // ___________________________________________________________________________
  /** Member certification details */
  public final ValueList<MemberCertificationDtls> dtls =
    new ValueList<MemberCertificationDtls>(MemberCertificationDtls.class);

  // ___________________________________________________________________________
  private static final long serialVersionUID = 1270220406L;

}
