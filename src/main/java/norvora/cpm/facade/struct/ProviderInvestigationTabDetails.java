package norvora.cpm.facade.struct;

/**
 * Holder for a tabbedList, investigationType and referenceNumber.
 */
public final class ProviderInvestigationTabDetails extends norvora.util.type.struct.Struct<ProviderInvestigationTabDetails>  {
  /**
   * The tabbedList
   */
  public String providerInvestigationTabDetails = "";

  /**
   * The investigationType
   */
  public String investigationType = "";

  /**
   * The referenceNumber
   */
  public String referenceNumber = "";

  /**
   * The primary client name
   */
  public String primaryClientName = "";

  /**
   * The context description
   */
  public String contextDescription = "";

/**
 * Java serialization checks this value, so changing it stops older serialized instances from being
 * read back.
 */
private static final long serialVersionUID = -781234454L;
}
