package norvora.cpm.workflowprocesses.homestudy.struct;

import norvora.util.type.struct.Struct;

/**
 * Structure to hold details about a provider and the assigned owner of the
 * provider.
 */
public final class ProviderAndProviderOwnerDetails extends
  Struct<ProviderAndProviderOwnerDetails> {

  /**
   * The annotation is needed because this constant hides the serialVersionUID inherited from
   * Struct. Keep the fixed value unless the serialized field layout changes.
   */
  @SuppressWarnings("hiding")
  private static final long serialVersionUID = -1561182440L;

  /** The identifier of the provider. */
  public long providerID = 0L;

  /** The provider name. */
  public String providerName = "";

  /** The provider reference number. */
  public String providerReferenceNumber = "";

  /** The name of the provider's owner. */
  public String owner = "";
}
