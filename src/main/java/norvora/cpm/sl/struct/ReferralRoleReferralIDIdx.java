/*
 * Lookup struct on referralID, the field ReferralRoleDtls uses to point at its referral; it starts
 * at 0.
 */
package norvora.cpm.sl.struct;

public final class ReferralRoleReferralIDIdx extends norvora.util.type.struct.Struct<ReferralRoleReferralIDIdx> {
  public long referralID;

  public ReferralRoleReferralIDIdx() {
    super();
    referralID = 0L;
  }

  private static final long serialVersionUID = 999795048L;

}
