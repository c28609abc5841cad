/*
 * Single-field key naming a referral role by referralRoleID, defaulting to 0.
 */
package norvora.cpm.sl.struct;

public final class ReferralRoleKey extends norvora.util.type.struct.Struct<ReferralRoleKey> {
  public long referralRoleID;

  public ReferralRoleKey() {
    super();
    referralRoleID = 0L;
  }

  private static final long serialVersionUID = 999795048L;

}
