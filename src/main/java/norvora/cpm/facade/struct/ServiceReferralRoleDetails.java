/*
 * Pairs a service name with its service identifier for a referral role.
 */
package norvora.cpm.facade.struct;

public final class ServiceReferralRoleDetails extends
  norvora.util.type.struct.Struct<ServiceReferralRoleDetails> {
  public String serviceName = "";

  public long serviceID = 0L;

  private static final long serialVersionUID = -276632772L;

}
