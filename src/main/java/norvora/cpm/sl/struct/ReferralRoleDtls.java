/*
 * One referral role record linking a referral ID to a related object's ID, type and name, with its
 * own role ID, record status and version number.
 */
package norvora.cpm.sl.struct;

public final class ReferralRoleDtls extends norvora.util.type.struct.Struct<ReferralRoleDtls> {
  public long referralRoleID;
  public long relatedObjectID;
  public String relatedObjectType;
  public String recordStatus;
  public long referralID;
  public String relatedObjectName;
  public int versionNo;

  public ReferralRoleDtls() {
    super();
    referralRoleID = 0L;
    relatedObjectID = 0L;
    relatedObjectType="";
    recordStatus="";
    referralID = 0L;
    relatedObjectName="";
    versionNo = 0;
  }

  private static final long serialVersionUID = 1650245501L;

}
