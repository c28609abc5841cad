/*
 * Bundles an event code, a reason and a date with concern role, provider group, service offering
 * and service rate IDs; each field starts as an empty String, 0 or kZeroDate.
 */
package norvora.cpm.sl.struct;

public final class ProviderNotificationKey extends norvora.util.type.struct.Struct<ProviderNotificationKey> {
  public String event;
  public long concernRoleID;
  public long providerGroupID;
  public long serviceOfferingID;
  public String reason;
  public norvora.util.type.Date date;
  public long serviceRateID;

  public ProviderNotificationKey() {
    super();
    event="";
    concernRoleID = 0L;
    providerGroupID = 0L;
    serviceOfferingID = 0L;
    reason="";
    date = (norvora.util.type.Date.kZeroDate);
    serviceRateID = 0L;
  }

  private static final long serialVersionUID = 567655822L;

}
