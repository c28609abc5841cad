/*
 * Holds the text values for a provider notification, covering the provider, its provider group, a
 * service offering and a service rate. Every field, dates and reasons included, is a String, so
 * values have to be turned into text before they are stored here. The constructor sets all
 * seventeen fields to empty strings, so none of them is null on a new instance.
 */
package norvora.cpm.sl.struct;

public final class ProviderNotificationDetails extends norvora.util.type.struct.Struct<ProviderNotificationDetails> {
  public String providerName;
  public String providerRefNumber;
  public String providerEnrollDate;
  public String organisationName;
  public String reason;
  public String currentDate;
  public String providerEndDate;
  public String providerGrpName;
  public String providerGrpRefNumber;
  public String providerGrpEnrollDate;
  public String providerGrpEndDate;
  public String serviceOfferingName;
  public String providerOffStartDate;
  public String providerOffDenialReason;
  /**
   * The current rate is held as text, not as a Money value, and so is each of its start and end
   * dates.
   */
  public String currentServiceRate;
  public String serviceRateStartDate;
  public String serviceRateEndDate;

  public ProviderNotificationDetails() {
    super();
    providerName="";
    providerRefNumber="";
    providerEnrollDate="";
    organisationName="";
    reason="";
    currentDate="";
    providerEndDate="";
    providerGrpName="";
    providerGrpRefNumber="";
    providerGrpEnrollDate="";
    providerGrpEndDate="";
    serviceOfferingName="";
    providerOffStartDate="";
    providerOffDenialReason="";
    currentServiceRate="";
    serviceRateStartDate="";
    serviceRateEndDate="";
  }

  private static final long serialVersionUID = -401451365L;

}
