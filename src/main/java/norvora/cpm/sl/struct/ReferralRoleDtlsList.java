/*
 * List wrapper for ReferralRoleDtls; the final dtls list starts empty and is never reassigned.
 */
package norvora.cpm.sl.struct;

public final class ReferralRoleDtlsList extends norvora.util.type.struct.Struct<ReferralRoleDtlsList> {
  public final norvora.util.type.ValueList<ReferralRoleDtls> dtls;

  public ReferralRoleDtlsList() {
    super();
    dtls = new norvora.util.type.ValueList(ReferralRoleDtls.class);
  }

  private static final long serialVersionUID = 1331575565L;

}
